// Stand-in for kotlinx.collections.immutable TrieNode: an immutable node, copied on insert.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class MapNode {
    public static final MapNode EMPTY = new MapNode(new LinkedHashMap());
    public final Map entries;

    public MapNode(Map entries) {
        this.entries = entries;
    }

    /**
     * Hash and shift are ignored here; lookup uses key equality, not trie bits.
     */
    public boolean hasKey(int hash, int shift, Object key) {
        return entries.containsKey(key);
    }

    public Object getValue(int hash, int shift, Object key) {
        return entries.get(key);
    }

    public MutationResult insert(int hash, int shift, Object key, ValueUpdater value) {
        boolean added = !entries.containsKey(key);
        if (!added && Objects.equals(entries.get(key), value)) {
            return null;
        }
        Map copy = new LinkedHashMap(entries);
        copy.put(key, value);
        return new MutationResult(new MapNode(copy), added);
    }
}

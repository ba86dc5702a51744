// Stand-in for kotlinx.collections.immutable PersistentHashMapEntries (kind 0) and PersistentHashMapKeys (kind 1).
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class PersistentView extends AbstractSet {
    public final PersistentMap map;
    public final byte kind;

    public PersistentView(PersistentMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableCollection(kind == 0 ? map.node.entries.entrySet() : map.node.entries.keySet()).iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}

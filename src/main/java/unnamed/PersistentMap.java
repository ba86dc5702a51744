/*
 * Read-only map backed by a MapNode tree and a stored size. Lookups hash the key, using 0 for
 * null, and descend from level 0 of the node. withEntry never changes this object: it asks the
 * node to insert and wraps the returned node in a new map, while put, remove, putAll and clear
 * always throw. The entry, key and value views wrap this map, and equals, hashCode and toString go
 * through them, so the map compares with any Map by content.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentMap<K, V> implements Map<K, V>, PersistentCollection {
    /**
     * Shared empty instance, with the empty node and size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(MapNode.EMPTY, 0);

    public final MapNode node;
    /**
     * size is stored and never recomputed, so withEntry must add exactly 1 when an insert creates
     * a new key.
     */
    public final int size;

    public PersistentMap(MapNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.node.hasKey(hash, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // containsValue walks every entry, so its cost grows with size; safeEquals lets a null
        // argument match a null value.
        Set<Entry<K, V>> entries = this.entrySet();
        if (entries.isEmpty()) {
            return false;
        } else {
            Iterator<Entry<K, V>> iterator = entries.iterator();

            while (iterator.hasNext()) {
                if (TargetUtilsKt.safeEquals(iterator.next().getValue(), value)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        return new PersistentView(this, (byte) 0);
    }

    @Override
    public final Set<K> keySet() {
        return new PersistentView(this, (byte) 1);
    }

    @Override
    public final Collection<V> values() {
        return new PersistentValues(this, (byte) 1);
    }

    @Override
    public V get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return (V) this.node.getValue(hash, 0, key);
    }

    public final PersistentMap<K, V> withEntry(K key, ValueUpdater update) {
        int hash = key != null ? key.hashCode() : 0;
        MutationResult result = this.node.insert(hash, 0, key, update);
        // A null result means the node made no change, so the same map is returned. Otherwise size
        // grows by 1 only when added is true; replacing the value of an existing key keeps the
        // size.
        return result == null ? this : new PersistentMap<K, V>((MapNode) result.node, this.size + (result.added ? 1 : 0));
    }

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof Map)) {
                return false;
            }

            Map<?, ?> that = (Map<?, ?>) other;
            // Sizes must match first; after that, finding every entry of the other map here is
            // enough, because keys are unique on both sides.
            if (this.size != that.size()) {
                return false;
            }

            Iterable<? extends Entry<?, ?>> thatEntries = that.entrySet();
            // Equal sizes and an empty other entry set mean both maps are empty, so they are
            // equal.
            if (thatEntries instanceof Collection && ((Collection<?>) thatEntries).isEmpty()) {
                return true;
            }

            Iterator<? extends Entry<?, ?>> iterator = thatEntries.iterator();

            while (iterator.hasNext()) {
                Entry<?, ?> entry = iterator.next();
                if (entry == null) {
                    return false;
                }
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object ownValue = this.get(key);
                // get returns null both for a missing key and for a key mapped to null, so
                // containsKey separates them: a k to null entry in the other map matches only if k
                // is present here.
                if (!TargetUtilsKt.safeEquals(value, ownValue) || ownValue == null && !this.containsKey(key)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.entrySet().hashCode();
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " inside braces, and each one is formatted by
        // MapEntryFormatter.
        return IterableText.joinToString(this.entrySet(), ", ", "{", "}", new MapEntryFormatter(this, (byte) 1), 24);
    }
}

// Stand-in for kotlinx.collections.immutable PersistentHashMapBuilder.
package unnamed;

import java.util.HashMap;

public final class PersistentHashMapBuilder extends HashMap {
    /**
     * Only put, the two removes and clear update this count.
     */
    public int size;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        size = size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        size = size();
        return old;
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean removed = super.remove(key, value);
        size = size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}

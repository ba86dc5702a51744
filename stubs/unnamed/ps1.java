// Stand-in for kotlinx.collections.immutable PersistentHashMapBuilder (X is its size).
package unnamed;

import java.util.HashMap;

public final class ps1 extends HashMap {
    public int X;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        X = size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        X = size();
        return old;
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean removed = super.remove(key, value);
        X = size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        X = 0;
    }
}

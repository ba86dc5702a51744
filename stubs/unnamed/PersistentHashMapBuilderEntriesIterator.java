// Stand-in for kotlinx.collections.immutable PersistentHashMapBuilderEntriesIterator.
package unnamed;

import java.util.Iterator;

public class PersistentHashMapBuilderEntriesIterator implements Iterator {
    public final PersistentHashMapBuilder map;
    public final Iterator delegate;

    public PersistentHashMapBuilderEntriesIterator(PersistentHashMapBuilder map) {
        this(map, map.entrySet().iterator());
    }

    PersistentHashMapBuilderEntriesIterator(PersistentHashMapBuilder map, Iterator delegate) {
        this.map = map;
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
        map.size = map.size();
    }
}

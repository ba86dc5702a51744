// Stand-in for kotlinx.collections.immutable PersistentHashMapBuilderEntriesIterator.
package unnamed;

import java.util.Iterator;

public final class vs1 implements Iterator {
    public final ps1 map;
    public final Iterator delegate;

    public vs1(ps1 map) {
        this.map = map;
        this.delegate = map.entrySet().iterator();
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
        map.X = map.size();
    }
}

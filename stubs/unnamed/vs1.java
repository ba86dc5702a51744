// Stand-in for kotlinx.collections.immutable PersistentHashMapBuilderEntriesIterator.
package unnamed;

import java.util.Iterator;

public class vs1 implements Iterator {
    public final ps1 map;
    public final Iterator delegate;

    public vs1(ps1 map) {
        this(map, map.entrySet().iterator());
    }

    vs1(ps1 map, Iterator delegate) {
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
        map.X = map.size();
    }
}

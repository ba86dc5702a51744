// Stand-in for kotlinx.collections.immutable PersistentHashMapBuilderKeysIterator.
package unnamed;

import java.util.Iterator;

public final class ws1 implements Iterator {
    public final ps1 map;
    public final Iterator delegate;

    public ws1(ps1 map, xs2[] path) {
        this.map = map;
        this.delegate = map.keySet().iterator();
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

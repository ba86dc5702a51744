// Stand-in for kotlinx.collections.immutable PersistentHashMapValues.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

public final class PersistentValues extends AbstractCollection {
    public final PersistentMap map;

    public PersistentValues(PersistentMap map, byte kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableCollection(map.node.entries.values()).iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}

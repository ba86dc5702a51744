// Stand-in for kotlinx.collections.immutable PersistentHashMapBuilderKeysIterator.
package unnamed;

public final class ws1 extends vs1 {
    public ws1(ps1 map, xs2[] path) {
        super(map, map.keySet().iterator());
    }
}

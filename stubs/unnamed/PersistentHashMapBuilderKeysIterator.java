// Stand-in for kotlinx.collections.immutable PersistentHashMapBuilderKeysIterator.
package unnamed;

public final class PersistentHashMapBuilderKeysIterator extends PersistentHashMapBuilderEntriesIterator {
    /**
     * Ignores path; walks HashMap keys instead.
     */
    public PersistentHashMapBuilderKeysIterator(PersistentHashMapBuilder map, TrieNodeBaseIterator[] path) {
        super(map, map.keySet().iterator());
    }
}

// Stand-in for kotlinx.collections.immutable TrieNodeKeysIterator.
package unnamed;

public final class TrieNodeKeysIterator extends TrieNodeBaseIterator {
    public TrieNodeKeysIterator(byte kind) {
    }
}

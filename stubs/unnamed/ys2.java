// Stand-in for kotlinx.collections.immutable TrieNodeKeysIterator.
package unnamed;

public final class ys2 extends xs2 {
    public ys2(byte kind) {
    }
}

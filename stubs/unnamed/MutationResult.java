// Stand-in for kotlinx.collections.immutable TrieNode.ModificationResult.
package unnamed;

public final class MutationResult {
    public final Object node;
    public final boolean added;

    public MutationResult(Object node, boolean added) {
        this.node = node;
        this.added = added;
    }
}

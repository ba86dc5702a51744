/*
 * Modifier element that attaches a prefetch state to a PrefetchStateNode. create builds a node
 * holding the element's state, and update overwrites that state on an existing node. Equality and
 * the hash rest only on the state.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends ModifierNodeElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ModifierNode create() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;  // Initialize the field
        return node;
    }

    /**
     * The cast assumes the node is a PrefetchStateNode, as create produces; the state is replaced
     * without comparing the old and new values.
     */
    @Override
    public final void update(ModifierNode node) {
        // Update the field in the existing node
        ((PrefetchStateNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        } else {
            TraversablePrefetchStateModifierElement that = (TraversablePrefetchStateModifierElement) other;
            // Two elements are equal when their states match through safeEquals, which lines up
            // with hashCode using the same state.
            return TargetUtilsKt.safeEquals(this.prefetchState, that.prefetchState);
        }
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}

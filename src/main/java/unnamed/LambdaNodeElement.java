/*
 * Creates and updates a LambdaNode that carries a TernaryFunction. Two elements are equal only
 * when they hold the very same lambda instance, and update just swaps the node's lambda without
 * invalidating it.
 */
package unnamed;

final class LambdaNodeElement extends NodeElement {


    public LambdaNodeElement(TernaryFunction lambda) {

        this.lambda = lambda;
    }

    @Override
    public final ElementNode create() {
        final LambdaNode node = new LambdaNode();
        node.lambda = this.lambda;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LambdaNodeElement)) {
            return false;
        } else {
            return this.lambda == ((LambdaNodeElement) obj).lambda;
        }
    }

    @Override
    public final void update(ElementNode elementNode) {
        ((LambdaNode) elementNode).lambda = this.lambda;
    }

    @Override
    public final int hashCode() {
        // Hashing the lambda agrees with identity equality: the same instance always gives the
        // same hash.
        return this.lambda.hashCode();
    }

    public final TernaryFunction lambda;
}

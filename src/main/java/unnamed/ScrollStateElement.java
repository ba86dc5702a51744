/*
 * Creates a ScrollStateNode that holds a scroll-state callback and keeps it current. Elements
 * compare equal only for the same callback instance. update reassigns the callback and invalidates
 * the node only when the instance differs, so an unchanged callback causes no invalidation.
 */
package unnamed;

final class ScrollStateElement extends NodeElement
{
    public final Callback scrollState;

    public ScrollStateElement(Callback scrollState)
    {
        this.scrollState = scrollState;
    }

    @Override
    public final ElementNode create()
    {
        final ScrollStateNode node = new ScrollStateNode();
        node.scrollState = this.scrollState;
        return node;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        return obj instanceof ScrollStateElement
               && ((ScrollStateElement) obj).scrollState == this.scrollState;
    }

    @Override
    public final void update(ElementNode elementNode)
    {
        final ScrollStateNode node = (ScrollStateNode) elementNode;
        final Callback previous = node.scrollState;
        final Callback current = this.scrollState;
        if (current != previous)
        {
            node.scrollState = current;
            node.invalidateNode();
        }
    }

    @Override
    public final int hashCode()
    {
        // Consistent with identity equality: equal elements hold one instance, so their hashes
        // match.
        return this.scrollState.hashCode();
    }
}

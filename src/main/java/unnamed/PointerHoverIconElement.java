/*
 * Modifier element that always carries the default pointer icon with overrideDescendants false.
 * create builds a node with that icon, and update resets an existing node's icon to it. It has no
 * fields, so all instances are equal and share one hash.
 */
package unnamed;

public final class PointerHoverIconElement extends ModifierNodeElement {

    public PointerHoverIconElement() {
    }

    @Override
    public final ModifierNode create() {
        return new PointerHoverIconModifierNode(TargetUtilsKt.defaultIcon, null);
    }

    @Override
    public final void update(ModifierNode node) {
        PointerHoverIconModifierNode hoverNode = (PointerHoverIconModifierNode) node;
        // The node is written only when its icon differs, and the pointer icon is refreshed only
        // while the node is attached; a detached node just keeps the new value.
        if (!TargetUtilsKt.safeEquals(hoverNode.icon, TargetUtilsKt.defaultIcon)) {
            hoverNode.icon = TargetUtilsKt.defaultIcon;
            if (hoverNode.attached) {
                hoverNode.updatePointerIcon();
            }
        }

    }

    @Override
    public final int hashCode() {
        // The hash combines the default icon hash with the hash of false, the same two values that
        // toString shows.
        return TargetUtilsKt.defaultIcon.hashCode() * 31 + Boolean.hashCode(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PointerHoverIconElement) {
            if (TargetUtilsKt.defaultIcon.equals(TargetUtilsKt.defaultIcon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + TargetUtilsKt.defaultIcon + ", overrideDescendants=" + false + ')';
    }
}

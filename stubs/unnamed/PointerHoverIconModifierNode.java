// Stand-in for androidx.compose.ui.input.pointer.PointerHoverIconModifierNode.
package unnamed;

public class PointerHoverIconModifierNode extends ModifierNode {
  public Object icon;
  public boolean attached;

  public PointerHoverIconModifierNode(Object icon, Object onEnter) {
    this.icon = icon;
  }

  /**
   * Empty here; Compose sets the pointer icon.
   */
  public void updatePointerIcon() {
  }
}

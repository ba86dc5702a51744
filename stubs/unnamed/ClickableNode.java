// Stand-in for androidx.compose.foundation.ClickableNode (the toggleable base).
package unnamed;

public class ClickableNode extends Node {
  public final MutableInteractionSource interactionSource;
  public final boolean enabled;
  public final String onClickLabel;
  public final SemanticsRole role;
  public final ActionCallback onClick;

  /**
   * The indication arguments are dropped here, while Compose's node keeps them to draw press
   * feedback.
   */
  public ClickableNode(MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean indicationEnabled, boolean enabled, String onClickLabel, SemanticsRole role, ActionCallback onClick) {
    this.interactionSource = interactionSource;
    this.enabled = enabled;
    this.onClickLabel = onClickLabel;
    this.role = role;
    this.onClick = onClick;
  }

  public void applyAdditionalSemantics(SemanticsPropertyReceiver receiver) {
  }
}

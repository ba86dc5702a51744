// Stand-in for androidx.compose.foundation.ClickableNode (the toggleable base).
package unnamed;

public class tx extends Node {
  public final vf1 interactionSource;
  public final boolean enabled;
  public final String onClickLabel;
  public final o32 role;
  public final ActionCallback onClick;

  public tx(vf1 interactionSource, dy0 indication, boolean indicationEnabled, boolean enabled, String onClickLabel, o32 role, ActionCallback onClick) {
    this.interactionSource = interactionSource;
    this.enabled = enabled;
    this.onClickLabel = onClickLabel;
    this.role = role;
    this.onClick = onClick;
  }

  public void S0(nb2 receiver) {
  }
}

// Stand-in for a Compose interaction indication state (pressed, hovered).
package unnamed;

public class HighlightState {
  public final MutableState pressed = new RememberedState(Boolean.FALSE, null);
  public final MutableState hovered = new RememberedState(Boolean.FALSE, null);
}

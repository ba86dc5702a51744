// Stand-in for androidx.compose.animation.core.Animatable (value and its targetValue state).
package unnamed;

public class Animatable {
  public Object value;
  public final MutableState targetValueState = new RememberedState(null, null);

  public Object getValue() {
    return value;
  }
}

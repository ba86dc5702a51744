// Stand-in for androidx.compose.animation.core.Animatable (d = value, e = targetValue state).
package unnamed;

public class yb {
  public Object value;
  public final MutableState e = new RememberedState(null, null);

  public Object d() {
    return value;
  }
}

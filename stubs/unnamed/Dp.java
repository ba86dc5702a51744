// Stand-in for androidx.compose.ui.unit.Dp (boxed).
package unnamed;

public final class Dp {
  public final float value;

  public Dp(float value) {
    this.value = value;
  }

  public static boolean equalsFloat(float a, float b) {
    return Float.compare(a, b) == 0;
  }

  public static int compare(float a, float b) {
    return Float.compare(a, b);
  }
}

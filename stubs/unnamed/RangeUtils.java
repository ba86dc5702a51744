// Stand-in for androidx.compose.ui.unit.ConstraintsKt.constrainHeight.
package unnamed;

public final class RangeUtils {
  public static int coerceRange(int height, long constraints) {
    return Math.max(Constraints.get(constraints, 2), Math.min(height, Constraints.get(constraints, 3)));
  }
}

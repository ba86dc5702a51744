// Stand-in for androidx.compose.ui.unit.Constraints getters (maxWidth, maxHeight).
package unnamed;

public final class h30 {
  public static int h(long constraints) {
    return Constraints.get(constraints, 1);
  }

  public static int g(long constraints) {
    return Constraints.get(constraints, 3);
  }
}

// Stand-in for the androidx.compose.ui.unit Constraints(minWidth, maxWidth, minHeight, maxHeight) factory.
package unnamed;

public final class i30 {
  public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
    return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
  }
}

// Stand-in for androidx.compose.ui.semantics.Role constants.
package unnamed;

public final class e4 {
  public static final Object y0 = "Checkbox";
}

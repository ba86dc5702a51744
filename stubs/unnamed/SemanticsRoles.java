// Stand-in for androidx.compose.ui.semantics.Role constants.
package unnamed;

public final class SemanticsRoles {
  public static final Object Checkbox = "Checkbox";
}

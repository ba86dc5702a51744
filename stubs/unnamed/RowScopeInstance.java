// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.
package unnamed;

public final class RowScopeInstance {
  public static final RowScopeInstance INSTANCE = new RowScopeInstance();
}

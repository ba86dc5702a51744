// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.
package unnamed;

public final class d42 {
  public static final d42 INSTANCE = new d42();
}

// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
package unnamed;

public final class pl0 {
  public static int P(int flags) {
    return flags;
  }
}

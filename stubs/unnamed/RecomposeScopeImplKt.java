// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
package unnamed;

public final class RecomposeScopeImplKt {
  /**
   * Returns flags unchanged, unlike Compose, which remaps the changed bits.
   */
  public static int updateChangedFlags(int flags) {
    return flags;
  }
}

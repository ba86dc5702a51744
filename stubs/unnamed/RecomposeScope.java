// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (the restart block of a restart group).
package unnamed;

public final class RecomposeScope {
  public Content updateBlock;
}

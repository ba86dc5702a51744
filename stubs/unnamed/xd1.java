// Stand-in for androidx.compose.ui.Modifier.Node (E0 = shouldAutoInvalidate, H0 = onAttach, D0 = coroutineScope).
package unnamed;

public class xd1 extends Node {
  private CoroutineScope scope;

  public boolean E0() {
    return true;
  }

  public void H0() {
  }

  public final CoroutineScope D0() {
    if (scope == null) {
      scope = () -> null;
    }
    return scope;
  }
}

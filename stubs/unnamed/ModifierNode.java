// Stand-in for androidx.compose.ui.Modifier.Node.
package unnamed;

public class ModifierNode extends Node {
  private CoroutineScope scope;

  public void onAttach() {
  }

  public final CoroutineScope getCoroutineScope() {
    if (scope == null) {
      // Yields null, not the owner's coroutine context.
      scope = () -> null;
    }
    return scope;
  }
}

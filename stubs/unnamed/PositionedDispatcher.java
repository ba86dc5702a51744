// Stand-in for androidx.compose.ui.node.OnPositionedDispatcher.
package unnamed;

public final class PositionedDispatcher {
  public final Object pending = new ObjectVector(new Object[16]);
}

// Stand-in for androidx.compose.ui.node.MeasureAndLayoutDelegate.
package unnamed;

public final class MeasureAndLayoutDelegate {
  public final PositionedDispatcher positionedDispatcher = new PositionedDispatcher();
}

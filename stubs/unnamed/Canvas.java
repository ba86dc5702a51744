// Stand-in for androidx.compose.ui.node.LayoutNode (no measuring or placing runs here).
package unnamed;

public class Canvas {
  public static final NodeFactory NODE_FACTORY = new NodeFactory();
  public int positionCallbackCount;
  public boolean positionCallbackQueued;
  public boolean semanticsInvalidated;
  public final LayoutDelegate layoutDelegate = new LayoutDelegate();

  /**
   * This is empty here, where Compose's LayoutNode requests a remeasure.
   */
  public void invalidateMeasurements() {
  }

  public void invalidatePlacement(boolean forceRequest) {
  }

  public void setPositionCallbackCount(int count) {
    positionCallbackCount = count;
  }

  public boolean isMeasuring() {
    return false;
  }

  public boolean isPlacing() {
    return false;
  }
}

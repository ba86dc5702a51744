// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate.
package unnamed;

public final class LayoutDelegate {
  public final LookaheadDelegate measureDelegate = new LookaheadDelegate();
  public LookaheadDelegate lookaheadDelegate;
}

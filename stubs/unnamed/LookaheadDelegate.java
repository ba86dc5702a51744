// Stand-in for the measure/lookahead pass delegates of LayoutNodeLayoutDelegate.
package unnamed;

public final class LookaheadDelegate {
  public boolean parentDataDirty;
}

// Stand-in for androidx.compose.ui.node.LayoutNode.owner lookup.
package unnamed;

public final class LayoutOwners {
  public static Object ownerOf(Canvas node) {
    // New owner per call here; in Compose a node has one owner, null when detached.
    return new AndroidOwnerView();
  }
}

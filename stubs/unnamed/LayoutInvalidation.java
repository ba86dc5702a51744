// Stand-in for androidx.compose.ui.node.LayoutModifierNodeKt.invalidateMeasurement.
package unnamed;

public final class LayoutInvalidation {
  /**
   * Empty body; Compose requests a remeasure of the node.
   */
  public static void invalidateMeasurement(LayoutModifierNode node) {
  }
}

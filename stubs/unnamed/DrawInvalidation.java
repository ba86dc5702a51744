// Stand-in for androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw.
package unnamed;

public final class DrawInvalidation {
  /**
   * Empty body here; Compose's invalidateDraw schedules a redraw of the node.
   */
  public static void invalidateDraw(DrawModifierNode node) {
  }
}

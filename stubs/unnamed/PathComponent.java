// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo.
package unnamed;

public final class PathComponent extends PathSegment {
  public final float dx;
  public final float dy;

  public PathComponent(float dx, float dy) {
    super(0);
    this.dx = dx;
    this.dy = dy;
  }
}

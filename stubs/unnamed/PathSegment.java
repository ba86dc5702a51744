// Stand-in for androidx.compose.ui.graphics.vector.PathNode.
package unnamed;

public class PathSegment {
  public final int flags;

  public PathSegment(int flags) {
    this.flags = flags;
  }
}

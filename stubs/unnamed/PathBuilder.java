// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (records path commands).
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
  public final ArrayList nodes = new ArrayList();

  public PathBuilder(byte kind) {
  }

  /**
   * Records a command letter with its arguments as an array, not Compose PathNode objects.
   */
  private PathBuilder add(String command, float... args) {
    nodes.add(new Object[] {command, args});
    return this;
  }

  public PathBuilder moveTo(float x, float y) {
    return add("M", x, y);
  }

  public PathBuilder lineTo(float x, float y) {
    return add("L", x, y);
  }

  public PathBuilder horizontalLineToRelative(float dx) {
    return add("h", dx);
  }

  public PathBuilder verticalLineToRelative(float dy) {
    return add("v", dy);
  }

  public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    return add("c", dx1, dy1, dx2, dy2, dx3, dy3);
  }

  public PathBuilder close() {
    return add("Z");
  }
}

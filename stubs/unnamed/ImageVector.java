// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.
package unnamed;

import java.util.List;

/**
 * Lacks the viewport, tint and group tree of Compose's ImageVector.
 */
public final class ImageVector {
  public final String name;
  public final float width;
  public final float height;
  public final List<Object[]> paths;

  public ImageVector(String name, float width, float height, List<Object[]> paths) {
    this.name = name;
    this.width = width;
    this.height = height;
    this.paths = paths;
  }
}

// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
  public final String name;
  public final float width;
  public final float height;
  public final List<Object[]> paths = new ArrayList<>();

  /**
   * Viewport, tint, blend mode and autoMirror are ignored, unlike Compose's builder.
   */
  public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
      int tintBlendMode, boolean autoMirror, int defaults) {
    this.name = name;
    this.width = width;
    this.height = height;
  }

  public static ImageVectorBuilder addPath(ImageVectorBuilder builder, ArrayList nodes, SolidBrush fill) {
    builder.paths.add(new Object[] {nodes, fill});
    return builder;
  }

  public ImageVector build() {
    return new ImageVector(name, width, height, paths);
  }
}

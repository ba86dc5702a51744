// Stand-in for androidx.compose.ui.graphics.SolidColor.
package unnamed;

public final class SolidBrush extends Brush {
  public final long color;

  public SolidBrush(long color) {
    this.color = color;
  }
}

// Stand-in for androidx.compose.ui.layout.Placeable.
package unnamed;

public class MeasuredBlock {
  public int width;
  public int height;
}

// Stand-in for androidx.compose.ui.layout.Placeable.
package unnamed;

public class Placeable {
  public int width;
  public int height;
}

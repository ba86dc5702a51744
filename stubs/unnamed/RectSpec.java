// Stand-in for a Compose draw-size holder (rounded flag and size in dp).
package unnamed;

public class RectSpec {
  public boolean rounded;
  public float width;
  public float height;
}

// Stand-in for the placement lambda of the material3 switch thumb.
package unnamed;

public final class x6 {
  public final kt1 placeable;
  public final SliderLayoutNode node;
  public final float offset;

  public x6(kt1 placeable, SliderLayoutNode node, float offset) {
    this.placeable = placeable;
    this.node = node;
    this.offset = offset;
  }
}

// Stand-in for the placement lambda of the material3 switch thumb.
package unnamed;

public final class SwitchThumbPlacement {
  public final Placeable placeable;
  public final SliderLayoutNode node;
  public final float offset;

  public SwitchThumbPlacement(Placeable placeable, SliderLayoutNode node, float offset) {
    this.placeable = placeable;
    this.node = node;
    this.offset = offset;
  }
}

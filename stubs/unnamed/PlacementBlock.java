// Stand-in for the placement lambda of a layout measure block (places the child at 0,0).
package unnamed;

public final class PlacementBlock {
  public final Placeable placeable;
  public final byte kind;

  public PlacementBlock(Placeable placeable, byte kind) {
    this.placeable = placeable;
    this.kind = kind;
  }
}

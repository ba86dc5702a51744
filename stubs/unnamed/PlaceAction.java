// Stand-in for the placement lambda of a layout modifier (places the child at 0,0).
package unnamed;

public final class PlaceAction {
  public final MeasuredBlock placeable;
  public final byte kind;

  public PlaceAction(MeasuredBlock placeable, byte kind) {
    this.placeable = placeable;
    this.kind = kind;
  }
}

// Stand-in for a Compose anchor lambda.
package unnamed;

public final class AnchorAction {
  public final Anchor anchor;

  public AnchorAction(Anchor anchor, byte kind) {
    this.anchor = anchor;
  }
}

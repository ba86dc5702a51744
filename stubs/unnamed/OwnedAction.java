// Stand-in for a Compose owner/action pair.
package unnamed;

public final class OwnedAction {
  public final Owner owner;
  public final AnchorAction action;

  public OwnedAction(Owner owner, AnchorAction action) {
    this.owner = owner;
    this.action = action;
  }
}

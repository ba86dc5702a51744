// Stand-in for the semantics onClick action lambda of a toggleable node.
package unnamed;

public final class ToggleableClickAction {
  public final SemanticsPropertyReceiver receiver;

  public ToggleableClickAction(SemanticsPropertyReceiver receiver, byte kind) {
    this.receiver = receiver;
  }
}

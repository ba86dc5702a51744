// Stand-in for the detach lambda of an interop view host.
package unnamed;

public final class DetachAction {
  public final HostedView view;

  public DetachAction(HostedView view, byte kind) {
    this.view = view;
  }
}

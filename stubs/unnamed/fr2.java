// Stand-in for the semantics onClick action lambda of a toggleable node.
package unnamed;

public final class fr2 {
  public final nb2 receiver;

  public fr2(nb2 receiver, byte kind) {
    this.receiver = receiver;
  }
}

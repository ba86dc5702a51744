package unnamed;

/**
 * Reads a value from the owner's current state on each call; nothing is cached here.
 */
public final class LazyValueProvider implements qx1 {
  public final byte kind;
  public final vu2 owner;

  public LazyValueProvider(vu2 owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object get() {
    byte kind = this.kind;
    vu2 owner = this.owner;
    switch (kind) {
      case 0:
        // Kind 0 looks the value up through owner.a; other kinds return the state's second field
        // directly.
        return (wq) owner.a.g(((sq) owner.d.getValue()).a);
      default:
        return ((sq) owner.d.getValue()).b;
    }
  }
}

package unnamed;

/**
 * Reads a value from the owner's current state on each call; nothing is cached here.
 */
public final class LazyValueProvider implements Provider {
  public final byte kind;
  public final vu2 owner;

  public LazyValueProvider(vu2 owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        // Kind 0 looks the value up through owner.lookup; other kinds return the state's value
        // directly.
        return (wq) owner.lookup.get(((sq) owner.state.getValue()).key);
      default:
        return ((sq) owner.state.getValue()).value;
    }
  }
}

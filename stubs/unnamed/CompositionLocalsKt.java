// Stand-in for the foundation text-context-menu composition locals (no default).
package unnamed;

public final class CompositionLocalsKt {
  public static final CompositionLocal holderLocal = new CompositionLocal(null);
  public static final CompositionLocal stateLocal = new CompositionLocal(null);
}

// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal.
package unnamed;

public final class ue0 extends CompositionLocal {
  public ue0(xk2 factory, byte kind) {
    super(factory);
  }
}

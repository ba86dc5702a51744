// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal.
package unnamed;

public final class StaticProvidableCompositionLocal extends CompositionLocal {
  public StaticProvidableCompositionLocal(LocalTypographyDefault factory, byte kind) {
    super(factory);
  }
}

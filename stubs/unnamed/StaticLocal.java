// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf).
package unnamed;

public final class StaticLocal extends CompositionLocal {
  public StaticLocal(ActionCallback factory) {
    super(factory);
  }
}

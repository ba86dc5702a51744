// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf {}).
package unnamed;

public final class ModifierHolder extends CompositionLocal {
  public ModifierHolder(ByteConfig factory) {
    super(factory);
  }
}

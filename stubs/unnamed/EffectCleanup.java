// Stand-in for androidx.compose.runtime.DisposableEffectResult (the onDispose lambda of a DisposableEffect).
package unnamed;

public final class EffectCleanup {
  public final Object owner;
  public final Object value;

  public EffectCleanup(Object owner, Object value, byte kind) {
    this.owner = owner;
    this.value = value;
  }
}

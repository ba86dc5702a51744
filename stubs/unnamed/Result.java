// Stand-in for androidx.compose.runtime.DisposableEffectResult with nothing to dispose.
package unnamed;

public final class Result {
  public Result(byte kind) {
  }
}

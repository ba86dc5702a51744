// Stand-in for androidx.compose.ui.geometry.Offset (boxed).
package unnamed;

public final class LongResult {
  public final long value;

  public LongResult(long value) {
    this.value = value;
  }
}

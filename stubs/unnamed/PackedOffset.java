// Stand-in for androidx.compose.ui.unit.IntSize (boxed).
package unnamed;

public final class PackedOffset {
  public final long packedValue;

  public PackedOffset(long packedValue) {
    this.packedValue = packedValue;
  }

  public static boolean isEqual(long a, long b) {
    return a == b;
  }
}

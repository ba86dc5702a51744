// Stand-in for androidx.compose.ui.geometry.Size (packed float width, height).
package unnamed;

public final class GeometrySize {
  public static boolean areEqual(long size, long other) {
    return size == other;
  }

  public static String toDisplayString(long size) {
    if (size == 0x7FC000007FC00000L) {
      return "Size.Unspecified";
    }
    return "Size(" + KeyboardSupportUtils.formatFloat(Float.intBitsToFloat((int) (size >> 32))) + ", "
        + KeyboardSupportUtils.formatFloat(Float.intBitsToFloat((int) size)) + ")";
  }
}

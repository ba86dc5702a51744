// Stand-in for androidx.compose.ui.geometry.Offset.equals (packed).
package unnamed;

public final class PackedRanges {
  public static boolean sameValue(long a, long b) {
    return a == b;
  }
}

// Stand-in for androidx.compose.foundation.text.selection.SelectionManagerKt.calculateSelectionMagnifierCenterAndroid (no text layout exists here).
package unnamed;

public final class SelectionUtils {
  /**
   * Always returns one fixed value and ignores state, size and anchor.
   */
  public static long calculateOffset(SelectionState state, long magnifierSize, Object anchor) {
    return 0x7FC000007FC00000L;
  }
}

// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package unnamed;

public final class RowLayout {
  /**
   * Ignores arrangement and alignment, which Compose's policy measures by.
   */
  public static RowMeasurePolicy measurePolicy(Arrangement arrangement, ComposeKey alignment, Composer composer, int changed) {
    return new RowMeasurePolicy();
  }
}

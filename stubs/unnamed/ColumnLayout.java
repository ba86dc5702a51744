// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy.
package unnamed;

public final class ColumnLayout {
  /**
   * All arguments are ignored and a new policy is built on each call, where Compose derives it
   * from the arrangement and alignment.
   */
  public static ColumnMeasurePolicy measurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
    return new ColumnMeasurePolicy();
  }
}

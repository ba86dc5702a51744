// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class Boxes {
  /**
   * Ignores both arguments, unlike Compose.
   */
  public static MultiMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
    return new MultiMeasurePolicy();
  }
}

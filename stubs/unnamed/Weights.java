// Stand-in for androidx.compose.foundation.layout.RowColumnImplKt (weight and parent data of a child).
package unnamed;

public final class Weights {
  /**
   * Always null here, so weightOf gives 0 for every child; Compose returns the child's parent
   * data.
   */
  public static Constraint parentData(Child child) {
    return null;
  }

  public static float weightOf(Constraint data) {
    return data != null ? data.weight : 0.0F;
  }
}

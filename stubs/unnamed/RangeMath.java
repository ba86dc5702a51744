// Stand-in for androidx.compose.ui.unit.ConstraintsKt.constrain(Constraints, Constraints).
package unnamed;

public final class RangeMath {
  public static long combine(long outer, long inner) {
    int[] values = new int[4];
    for (int i = 0; i < 4; i++) {
      int low = Constraints.get(outer, i & 2);
      values[i] = Math.max(low, Math.min(Constraints.get(inner, i), Constraints.get(outer, i | 1)));
    }
    return Constraints.pack(values[0], values[1], values[2], values[3]);
  }
}

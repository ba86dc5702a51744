// Stand-in for androidx.compose.ui.unit.Constraints (packed as four 16-bit fields minWidth, maxWidth, minHeight, maxHeight; 0xFFFF = infinity).
package unnamed;

public final class Constraints {
  private static final int INFINITY = 0xFFFF;
  public final long packed;

  public Constraints(long packed) {
    this.packed = packed;
  }

  public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
    return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
  }

  private static long field(int value) {
    // Values of 65535 or more read as infinity or wrap, and 70000 stores 4464, while Compose
    // throws.
    return value == Integer.MAX_VALUE ? INFINITY : value & 0xFFFFL;
  }

  public static int getMaxWidth(long constraints) {
    return get(constraints, 1);
  }

  public static int getMaxHeight(long constraints) {
    return get(constraints, 3);
  }

  /** Part 0-3 (minWidth, maxWidth, minHeight, maxHeight) of packed constraints. */
  public static int get(long packed, int part) {
    int value = (int) (packed >>> 16 * part & 0xFFFF);
    return value == INFINITY ? Integer.MAX_VALUE : value;
  }

  /** Constraints.copy: bits of defaults mark the arguments that keep their packed value. */
  public static long withMaxHeight(long packed, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
    int[] values = {minWidth, maxWidth, minHeight, maxHeight};
    for (int i = 0; i < 4; i++) {
      if ((defaults & 1 << i) != 0) {
        values[i] = get(packed, i);
      }
    }
    return pack(values[0], values[1], values[2], values[3]);
  }
}

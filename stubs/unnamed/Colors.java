// Stand-in for androidx.compose.ui.graphics.Color constants (packed colour longs).
package unnamed;

public final class Colors {
  public static final long BLACK = 0xFF000000L << 32;
}

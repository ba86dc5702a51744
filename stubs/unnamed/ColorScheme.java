// Stand-in for androidx.compose.material3.ColorScheme (the colours the screens read, as packed colour longs).
package unnamed;

public final class ColorScheme {
  public long secondaryText = 0xFF49454FL << 32;
}

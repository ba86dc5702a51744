// Stand-in for androidx.compose.ui.text.TextRange companion.
package unnamed;

public final class RangeHolder {
  public static int defaultValue;
}

// Stand-in for material3 LocalContentColor.
package unnamed;

public final class ThemeKeys {
  public static final CompositionLocal themeKey = new CompositionLocal(() -> new Color(0xFF000000L << 32));
}

// Stand-in for material3 LocalColorScheme.
package unnamed;

public final class ColorLocals {
  public static final CompositionLocal LOCAL_COLORS = new CompositionLocal(ColorScheme::new);
}

// Stand-in for a staticCompositionLocalOf default lambda with no default value.
package unnamed;

public final class FallbackDefault implements ActionCallback {
  public static final FallbackDefault INSTANCE = new FallbackDefault();

  @Override
  public Object run() {
    return null;
  }
}

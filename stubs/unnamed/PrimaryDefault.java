// Stand-in for a staticCompositionLocalOf default lambda with no default value.
package unnamed;

public final class PrimaryDefault implements ActionCallback {
  public static final PrimaryDefault INSTANCE = new PrimaryDefault();

  @Override
  public Object run() {
    return null;
  }
}

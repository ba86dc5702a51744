// Stand-in for Compose singletons the title row uses: Arrangement.Start and the keyboard icon content.
package unnamed;

public final class Utils {
  public static final Arrangement defaultModifier = new Arrangement();
  public static final Content defaultFlags = (composer, changed) -> {
    KeyboardSupportUtils.getKeyboardIcon();
    return Unit.INSTANCE;
  };
}

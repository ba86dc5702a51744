// Stand-in for androidx.compose.foundation.layout.SizeKt.
package unnamed;

public final class SizeModifiers {
  public static final FillModifier FILL_MAX_SIZE = new FillModifier(1.0F);
  public static final FillModifier FILL_MAX_WIDTH = new FillModifier(1.0F);

  /**
   * Adds nothing, unlike Compose, which chains a height modifier.
   */
  public static Modifier height(Modifier modifier, float height) {
    return modifier;
  }
}

// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding is not laid out here).
package unnamed;

/**
 * Negative values are accepted here, while Compose padding rejects them.
 */
public final class PaddingModifiers {
  public static Modifier withPadding(Modifier modifier, ContentPadding padding) {
    return modifier;
  }

  public static Modifier symmetric(Modifier modifier, float horizontal, float vertical) {
    return modifier;
  }

  public static Modifier symmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
    return modifier;
  }

  public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
    return modifier;
  }
}

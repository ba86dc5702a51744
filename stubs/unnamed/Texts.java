// Stand-in for androidx.compose.material3.TextKt.Text (nothing is drawn; the composer records the text).
package unnamed;

public final class Texts {
  public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
      Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
      Composer composer, int changed, int changed1, int defaults) {
    composer.texts.add(text);
  }
}

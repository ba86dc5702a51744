// Stand-in for androidx.compose.ui.text AnnotatedString construction.
package unnamed;

public final class TextUtils {
  public static AnnotatedString createAnnotated(AnnotatedText text, Object style) {
    return new AnnotatedString(text.text);
  }
}

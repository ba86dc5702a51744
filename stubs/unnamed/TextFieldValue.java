// Stand-in for androidx.compose.ui.text.input.TextFieldValue.
package unnamed;

public class TextFieldValue {
  public final AnnotatedString annotatedString;
  public final long selection;

  public TextFieldValue(AnnotatedString annotatedString, long selection) {
    this.annotatedString = annotatedString;
    this.selection = selection;
  }
}

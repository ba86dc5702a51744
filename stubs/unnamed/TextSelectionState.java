// Stand-in for androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState (no text layout exists here).
package unnamed;

public class TextSelectionState {
  public final MutableState modeState = new RememberedState(null, null);
  public Indicator indicator;
  public final OffsetMapping offsetMap = new OffsetMapping();

  public LongResult getStartPosition() {
    return null;
  }

  public AnnotatedString getText() {
    return null;
  }

  public TextFieldValue getFieldValue() {
    return null;
  }

  /** androidx.compose.ui.text.input.OffsetMapping.Identity. */
  public static final class OffsetMapping {
    public int map(int offset) {
      return offset;
    }
  }
}

// Stand-in for androidx.compose.ui.text.MultiParagraph (no text layout exists here).
package unnamed;

public class OffsetTable {
  public LineInfo lineInfo;

  public float getLineStart(int line) {
    return 0.0F;
  }

  public float getLineEnd(int line) {
    return 0.0F;
  }
}

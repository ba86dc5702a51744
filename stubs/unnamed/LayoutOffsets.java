// Stand-in for androidx.compose.ui.text.TextLayoutResult (no text layout exists here).
package unnamed;

public class LayoutOffsets {
  public OffsetTable table;

  public long translate(long position) {
    return position;
  }
}

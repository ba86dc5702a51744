// Stand-in for androidx.compose.foundation.text.selection.Selection (its two anchors).
package unnamed;

public class TextLayoutResult {
  public Object start;
  public Object end;
}

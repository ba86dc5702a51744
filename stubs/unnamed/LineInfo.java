// Stand-in for androidx.compose.ui.text line metrics (no text layout exists here).
package unnamed;

public class LineInfo {
  public int getLineForOffset(int offset) {
    return 0;
  }

  public float getLineTop(int line) {
    return 0.0F;
  }

  public float getLineBottom(int line) {
    return 0.0F;
  }
}

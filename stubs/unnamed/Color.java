// Stand-in for androidx.compose.ui.graphics.Color (boxed packed colour).
package unnamed;

public final class Color {
  public final long value;

  public Color(long value) {
    this.value = value;
  }
}

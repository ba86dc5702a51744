// Stand-in for androidx.compose.ui.layout.Measurable (maxIntrinsicHeight, maxIntrinsicWidth, measure).
package unnamed;

public interface Measurable {
  int maxIntrinsicHeight(int width);

  int maxIntrinsicWidth(int height);

  Placeable measure(long constraints);
}

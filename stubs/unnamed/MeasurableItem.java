// Stand-in for androidx.compose.ui.layout.Measurable (with its intrinsic sizes).
package unnamed;

public interface MeasurableItem {
  int readLength(int height);

  int queryLength(int width);

  int measureLength(int height);

  int countLength(int width);

  MeasuredBlock measure(long constraints);
}

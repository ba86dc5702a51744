// Stand-in for androidx.compose.ui.layout.Measurable (f, W = intrinsic sizes, e = measure).
package unnamed;

public interface rc1 {
  int f(int height);

  int W(int width);

  kt1 e(long constraints);
}

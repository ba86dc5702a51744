// Stand-in for androidx.compose.ui.layout.MeasureScope (y = toPx, z0 = toDp, l0 = layout).
package unnamed;

import java.util.Map;

public interface yc1 {
  float y(float dp);

  float z0(float px);

  xc1 l0(int width, int height, Map alignmentLines, x6 placement);
}

// Stand-in for androidx.compose.ui.layout.MeasureScope (toPx, toDp, layout).
package unnamed;

import java.util.Map;

public interface LayoutMeasureScope {
  float toPx(float dp);

  float toDp(float px);

  MeasureResult layout(int width, int height, Map alignmentLines, SwitchThumbPlacement placement);
}

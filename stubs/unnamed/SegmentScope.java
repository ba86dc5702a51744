// Stand-in for androidx.compose.ui.layout.MeasureScope.
package unnamed;

import java.util.Map;

public interface SegmentScope {
  LayoutResult layout(int width, int height, Map alignmentLines, PlaceAction placement);
}

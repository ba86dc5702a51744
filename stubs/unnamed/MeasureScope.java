// Stand-in for androidx.compose.ui.layout.MeasureScope with the foundation RowColumnMeasurePolicy members (no layout runs here).
package unnamed;

import java.util.Map;

public interface MeasureScope {
  int toPx(float dp);

  Object layout(int width, int height, Map alignmentLines, PlacementBlock placement);

  long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

  int mainAxisSize(Placeable placeable);

  int crossAxisSize(Placeable placeable);

  void arrange(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, Arrangement arrangement);

  MeasureResult placeHelper(Placeable[] placeables, Arrangement arrangement, int[] mainAxisPositions, int mainAxisLayoutSize,
      int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);
}

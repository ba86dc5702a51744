// Stand-in for androidx.compose.ui.node.LayoutModifierNode.
package unnamed;

public interface LayoutNodeSpec {
  int readLength(IntrinsicScope scope, MeasurableItem measurable, int height);

  int queryLength(IntrinsicScope scope, MeasurableItem measurable, int width);

  LayoutResult createSegment(SegmentScope scope, MeasurableItem measurable, long constraints);

  int measureLength(IntrinsicScope scope, MeasurableItem measurable, int height);

  int countLength(IntrinsicScope scope, MeasurableItem measurable, int width);
}

// Stand-in for androidx.compose.ui.node.LayoutModifierNode (with its measure).
package unnamed;

public interface MeasuringLayoutModifierNode {
  MeasureResult measure(LayoutMeasureScope scope, Measurable measurable, long constraints);
}

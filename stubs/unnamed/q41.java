// Stand-in for androidx.compose.ui.node.LayoutModifierNode (e = measure).
package unnamed;

public interface q41 {
  xc1 e(yc1 scope, rc1 measurable, long constraints);
}

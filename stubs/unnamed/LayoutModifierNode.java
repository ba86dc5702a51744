// Stand-in for androidx.compose.ui LayoutModifierNode (a node-kind marker).
package unnamed;

public interface LayoutModifierNode {
}

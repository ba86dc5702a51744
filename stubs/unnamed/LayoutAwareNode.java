// Stand-in for androidx.compose.ui LayoutAwareModifierNode (a node-kind marker).
package unnamed;

public interface LayoutAwareNode {
}

// Stand-in for androidx.compose.ui OnLayoutRectChangedModifierNode (a node-kind marker).
package unnamed;

public interface LayoutNodeAwareNode {
}

// Stand-in for androidx.compose.ui ParentDataModifierNode (a node-kind marker).
package unnamed;

public interface ParentDataModifierNode {
}

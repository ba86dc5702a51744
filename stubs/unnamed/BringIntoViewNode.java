// Stand-in for androidx.compose.ui BringIntoViewModifierNode (a node-kind marker).
package unnamed;

public interface BringIntoViewNode {
}

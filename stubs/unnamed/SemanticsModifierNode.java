// Stand-in for androidx.compose.ui SemanticsModifierNode (a node-kind marker).
package unnamed;

public interface SemanticsModifierNode {
}

// Stand-in for androidx.compose.ui DrawModifierNode (a node-kind marker).
package unnamed;

public interface DrawModifierNode {
}

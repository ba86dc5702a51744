// Stand-in for androidx.compose.ui KeyInputModifierNode (a node-kind marker).
package unnamed;

public interface KeyInputNode {
}

// Stand-in for androidx.compose.ui RotaryInputModifierNode (a node-kind marker).
package unnamed;

public interface RotaryInputNode {
}

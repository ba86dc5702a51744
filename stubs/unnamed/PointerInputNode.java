// Stand-in for androidx.compose.ui PointerInputModifierNode (a node-kind marker).
package unnamed;

public interface PointerInputNode {
}

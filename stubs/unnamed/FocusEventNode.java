// Stand-in for androidx.compose.ui FocusEventModifierNode (a node-kind marker).
package unnamed;

public interface FocusEventNode {
}

// Stand-in for androidx.compose.ui FocusTargetNode (a node-kind marker).
package unnamed;

public interface FocusTargetNode {
}

// Stand-in for androidx.compose.ui.node.ResettableNode (a node-kind marker).
package unnamed;

public interface ResettableNode {
  void reset();
}

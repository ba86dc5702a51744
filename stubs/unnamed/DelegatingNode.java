// Stand-in for androidx.compose.ui.node.DelegatingNode.
package unnamed;

public class DelegatingNode extends Node {
  public int selfKindSet;
  public Node delegate;
}

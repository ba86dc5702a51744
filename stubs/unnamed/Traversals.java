// Stand-in for androidx.compose.ui.node.TraversableNodeKt.traverseDescendants (no node tree exists here).
package unnamed;

public final class Traversals {
  public static void traverse(Flow node, Object key, FilterHandler block) {
  }
}

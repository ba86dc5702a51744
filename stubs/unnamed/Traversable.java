// Stand-in for androidx.compose.ui TraversableNode (a node-kind marker).
package unnamed;

public interface Traversable {
}

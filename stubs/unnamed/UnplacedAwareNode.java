// Stand-in for androidx.compose.ui OnUnplacedModifierNode (a node-kind marker).
package unnamed;

public interface UnplacedAwareNode {
}

// Stand-in for androidx.compose.ui GlobalPositionAwareModifierNode (a node-kind marker).
package unnamed;

public interface GlobalPositionAwareNode {
}

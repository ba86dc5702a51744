// Stand-in for androidx.compose.ui LayoutAwareModifierNode (placement) (a node-kind marker).
package unnamed;

public interface PlacementAwareNode {
}

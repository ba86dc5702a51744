// Stand-in for androidx.compose.ui CompositionLocalConsumerModifierNode (a node-kind marker).
package unnamed;

public interface LocalsConsumerNode {
}

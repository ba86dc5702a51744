// Stand-in for androidx.compose.ui ModifierLocalConsumer (a node-kind marker).
package unnamed;

public interface LocalsElement {
}

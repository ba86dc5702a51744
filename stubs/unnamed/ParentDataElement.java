// Stand-in for androidx.compose.ui ParentDataModifier (a node-kind marker).
package unnamed;

public interface ParentDataElement {
}

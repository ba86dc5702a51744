// Stand-in for androidx.compose.ui LayoutModifier (a node-kind marker).
package unnamed;

public interface LayoutElement {
}

// Stand-in for androidx.compose.ui SemanticsModifier (a node-kind marker).
package unnamed;

public interface SemanticsElement {
}

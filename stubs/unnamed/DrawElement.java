// Stand-in for androidx.compose.ui DrawModifier (a node-kind marker).
package unnamed;

public interface DrawElement {
}

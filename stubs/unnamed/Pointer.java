// Stand-in for androidx.compose.ui PointerInputModifier (a node-kind marker).
package unnamed;

public interface Pointer {
}

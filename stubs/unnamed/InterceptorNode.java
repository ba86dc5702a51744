// Stand-in for androidx.compose.ui SoftKeyboardInterceptionModifierNode (a node-kind marker).
package unnamed;

public interface InterceptorNode {
}

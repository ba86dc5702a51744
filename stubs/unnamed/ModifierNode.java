// Stand-in for androidx.compose.ui.Modifier.Node.
package unnamed;

public class ModifierNode extends Node {
}

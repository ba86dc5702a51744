// Stand-in for androidx.compose.ui.layout.LayoutModifierImpl (the Modifier.layout node).
package unnamed;

public class LambdaNode extends ElementNode {
  public TernaryFunction lambda;
}

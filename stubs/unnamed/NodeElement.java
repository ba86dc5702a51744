// Stand-in for androidx.compose.ui.node.ModifierNodeElement.
package unnamed;

public abstract class NodeElement implements ModifierElement {
  public abstract ElementNode create();

  public abstract void update(ElementNode node);
}

// Stand-in for androidx.compose.ui.node.ModifierNodeElement.
package unnamed;

public abstract class ModifierNodeElement implements ModifierElement {
  public abstract ModifierNode create();

  public abstract void update(ModifierNode node);
}

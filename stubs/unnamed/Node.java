// Stand-in for androidx.compose.ui.Modifier.Node.
package unnamed;

public class Node {
  public final Node node = this;
  public Node child;
  public int kindSet;
  public int aggregateChildKindSet;
  public boolean isAttached;

  public boolean shouldAutoInvalidate() {
    return true;
  }
}

// Stand-in for a Compose modifier node holding a (X) -> Unit callback.
package unnamed;

public class ScrollStateNode extends ElementNode {
  public Callback scrollState;

  public void invalidateNode() {
  }
}

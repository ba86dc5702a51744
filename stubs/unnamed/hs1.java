// Stand-in for androidx.compose.ui.graphics.vector.PathNode.
package unnamed;

public class hs1 {
  public final int flags;

  public hs1(int flags) {
    this.flags = flags;
  }
}

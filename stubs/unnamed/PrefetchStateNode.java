// Stand-in for androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode.
package unnamed;

public class PrefetchStateNode extends ModifierNode {
  public PrefetchState prefetchState;
}

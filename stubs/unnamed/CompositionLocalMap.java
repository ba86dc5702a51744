// Stand-in for androidx.compose.runtime.CompositionLocalMap (the locals in scope at a node).
package unnamed;

import java.util.Map;

public final class CompositionLocalMap {
  public final Map<CompositionLocal, Object> values;

  public CompositionLocalMap(Map<CompositionLocal, Object> values) {
    this.values = values;
  }
}

// Stand-in for kotlin.collections.EmptyMap (an empty alignment-lines map).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class rg0 {
  public static final Map T = Collections.emptyMap();
}

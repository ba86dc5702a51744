// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ResourceConfig {
  public final Set<AttributeKey> attributes = new HashSet<>();
}

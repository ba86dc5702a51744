// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FocusInvalidationManager {
  public final Set<Object> focusTargetNodes = new LinkedHashSet<>();
  public final Set<Object> focusEventNodes = new LinkedHashSet<>();

  /**
   * Empty body; Compose's manager schedules a pass that applies pending focus changes.
   */
  public void scheduleInvalidation() {
  }
}

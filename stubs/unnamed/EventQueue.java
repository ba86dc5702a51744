// Stand-in for a Compose queue of pending events.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventQueue {
  public final List<PendingEvent> pending = new ArrayList<>();
}

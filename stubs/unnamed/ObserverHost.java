// Stand-in for a Compose holder of observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObserverHost {
  public final List<HostObserver> observers = new ArrayList<>();
}

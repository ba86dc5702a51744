// Stand-in for androidx.lifecycle.Lifecycle: keeps its observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LifecycleTracker {
    public final List observers = new ArrayList();

    /**
     * Stores only; androidx would also dispatch state.
     */
    public void addObserver(StateObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(StateObserver observer) {
        observers.remove(observer);
    }
}

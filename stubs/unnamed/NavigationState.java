// Stand-in for androidx.navigation NavControllerImpl: graph, back stack top and lifecycle owner.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NavigationState {
    public DestinationGraph graph;
    public final List backStack = new ArrayList();
    public StateObserver lifecycleObserver;
    public LifecycleSource lifecycleSource;

    public Destination currentDestination() {
        return backStack.isEmpty() ? null : (Destination) backStack.get(backStack.size() - 1);
    }
}

// Stand-in for androidx.lifecycle.LifecycleRegistry: records the last event handled (handleLifecycleEvent).
package unnamed;

public final class LifecycleRegistry extends LifecycleTracker {
    public final LifecycleSource owner;
    public LifecycleEvent lastEvent;

    public LifecycleRegistry(LifecycleSource owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        // Only records the event here, unlike androidx, which moves state and notifies observers.
        lastEvent = event;
    }
}

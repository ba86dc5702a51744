// Stand-in for androidx.lifecycle.LifecycleRegistry: records the last event handled (d).
package unnamed;

public final class s81 extends LifecycleTracker {
    public final LifecycleSource owner;
    public c81 lastEvent;

    public s81(LifecycleSource owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public void d(c81 event) {
        lastEvent = event;
    }
}

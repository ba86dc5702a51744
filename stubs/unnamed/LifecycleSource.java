// Stand-in for androidx.lifecycle.LifecycleOwner.
package unnamed;

public interface LifecycleSource {
    LifecycleTracker getLifecycle();
}

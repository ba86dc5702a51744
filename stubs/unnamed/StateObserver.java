// Stand-in for androidx.lifecycle.LifecycleObserver (type only).
package unnamed;

public interface StateObserver {
}

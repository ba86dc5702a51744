// Stand-in for kotlinx.coroutines.Deferred.
package unnamed;

public interface DeferredValue {
    Object getCompleted();
}

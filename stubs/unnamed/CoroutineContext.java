// Stand-in for kotlin.coroutines.CoroutineContext: elements looked up by key.
package unnamed;

public interface CoroutineContext {
    Object get(Object key);
}

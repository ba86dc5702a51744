// Stand-in for kotlin.coroutines.CoroutineContext.Element.
package unnamed;

public interface TaskContextElement extends CoroutineContext {
    TaskContextKey getKey();

    CoroutineContext plusContext(CoroutineContext context);

    CoroutineContext minusKeyContext(TaskContextKey key);

    Object fold(PairFunction operation, Object initial);

    TaskContextElement getElement(TaskContextKey key);

    @Override
    default Object get(Object key) {
        return getKey() == key ? this : null;
    }
}

// Stand-in for the kotlin.coroutines CoroutineContext.Element default methods (plus, minusKey, get).
package unnamed;

public final class ContextOps {
    private ContextOps() {
    }

    public static CoroutineContext plus(TaskContextElement element, CoroutineContext context) {
        return context == null ? element : key -> {
            Object found = context.get(key);
            return found != null ? found : element.get(key);
        };
    }

    public static CoroutineContext minusKey(TaskContextElement element, TaskContextKey key) {
        return element.getKey() == key ? k -> null : element;
    }

    public static TaskContextElement findElement(TaskContextElement element, TaskContextKey key) {
        return element.getKey() == key ? element : null;
    }
}

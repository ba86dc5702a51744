/*
 * Wraps one CoroutineContext as a CoroutineScope: getCoroutineContext returns the constructor's
 * context as is, and toString prints it inside a CoroutineScope(...) label.
 */
package unnamed;

public final class ContextScope implements CoroutineScope
{
    @Override
    public final CoroutineContext getCoroutineContext()
    {
        return coroutineContext;
    }

    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext)
    {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final String toString()
    {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}

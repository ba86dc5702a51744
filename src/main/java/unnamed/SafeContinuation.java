/*
 * Guards a delegate continuation so it is resumed at most once. The result field changes only by
 * compare-and-set through RESULT_UPDATER and starts at COROUTINE_SUSPENDED. The first resumeWith
 * swaps it to RESUMED and forwards the value to the delegate, and any later call reaches the
 * already-resumed error. Context and caller frame come from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame
{

    /**
     * AtomicReferenceFieldUpdater requires result to be a volatile reference field of this class,
     * and renaming or changing that field breaks this lookup when the class loads.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    @Override
    public final CoroutineStackFrame getCallerFrame()
    {
        Continuation current = this.delegate;
        if (current instanceof CoroutineStackFrame)
        {
            return (CoroutineStackFrame) current;
        }
        else
        {
            return null;
        }
    }

    @Override
    public final CoroutineContext getContext()
    {
        return this.delegate.getContext();
    }

    public SafeContinuation(Continuation delegate)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final void resumeWith(Object result)
    {
        AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT_UPDATER;
        while (true)
        {
            final Object res = this.result;
            final CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // In the UNDECIDED state the value is stored in the field rather than passed on; if
            // another thread changes the state first, the outer loop reads it again.
            if (res == undecided)
            {
                do
                {
                    if (updater.compareAndSet(this, undecided, result))
                    {
                        return;
                    }
                }
                while (updater.get(this) == undecided);
                continue;
            }
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (res != suspended)
            {
                Preconditions.illegalState("Already resumed");
                return;
            }
            final CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do
            {
                // Only the thread whose swap to RESUMED succeeds calls the delegate, so two racing
                // resumes cannot both forward.
                if (updater.compareAndSet(this, suspended, resumed))
                {
                    this.delegate.resumeWith(result);
                    return;
                }
            }
            while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString()
    {
        return "SafeContinuation for " + this.delegate;
    }
}

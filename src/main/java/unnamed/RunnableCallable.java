/*
 * Adapts a Runnable to a Callable: call runs it and returns null, and any unchecked exception from
 * run propagates to the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable runnable;

    public RunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        runnable.run();
        return null;
    }
}

// Stand-in for kotlinx.coroutines.CompletableDeferred: completes once with a value, an error or a cancellation.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletableValue implements DeferredValue {
    public boolean completed;
    public Object value;
    public Throwable error;

    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        return completed = true;
    }

    public synchronized boolean completeExceptionally(Throwable error) {
        if (completed) {
            return false;
        }
        this.error = error;
        return completed = true;
    }

    public boolean cancel(CancellationException cause) {
        return completeExceptionally(cause != null ? cause : new CancellationException());
    }

    @Override
    public synchronized Object getCompleted() {
        if (!completed) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (error != null) {
            // Errors and checked exceptions come wrapped in IllegalStateException here, while
            // kotlinx throws the completion exception itself.
            throw error instanceof RuntimeException ? (RuntimeException) error : new IllegalStateException(error);
        }
        return value;
    }
}

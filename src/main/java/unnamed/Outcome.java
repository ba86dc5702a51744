package unnamed;

import java.io.Serializable;

/** What a text or a sealed message turned out to be (see {@link Sealing}). */
public abstract class Outcome {
    /** The failure a task result holds, or null when the result is a value. */
    public static Throwable failureOf(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    /** A task result that failed. */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}

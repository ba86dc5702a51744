/*
 * Cancellation record for a continuation. When no cause is given, it builds a
 * CancellationException naming the continuation; the handled flag is passed to the base class. The
 * static block looks up the field offset of the volatile resumed field through Unsafe.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ContinuationCancellation extends CancellationBase {
    // offset of _resumed$volatile, used for atomic access
    public static final long resumedOffset;
    private volatile int _resumed$volatile = 0;

    static {
        try {
            resumedOffset = UnsafeHolder.unsafe.objectFieldOffset(ContinuationCancellation.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the lookup failure as is, checked or not, without wrapping it,
            // so class initialisation fails with the original error.
            throw sneakyThrow(thrown);
        }
    }

    public ContinuationCancellation(Continuation continuation, Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

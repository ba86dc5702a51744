// Stand-in for kotlinx.coroutines.CompletedExceptionally.
package unnamed;

public class CancellationBase {
    public final Throwable cause;
    /**
     * This is fixed at construction here, while kotlinx can flip it later through makeHandled.
     */
    public final boolean handled;

    public CancellationBase(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}

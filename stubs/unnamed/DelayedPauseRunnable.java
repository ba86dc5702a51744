// Stand-in for the ProcessLifecycleOwner delayed-pause Runnable lambda; nothing is paused here.
package unnamed;

public final class DelayedPauseRunnable implements Runnable {
    public final Object owner;

    public DelayedPauseRunnable(Object owner, byte kind) {
        this.owner = owner;
    }

    /**
     * Does nothing, while ProcessLifecycleOwner dispatches pause and stop here.
     */
    @Override
    public void run() {
    }
}

/*
 * Process-wide lifecycle source with one registry that counts resumed activities and moves the
 * registry to ON_RESUME on the first one.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleSource {
	public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
	public int startedCounter;
	public int resumedCounter;
	public Handler handler;
	/**
	 * Both awaiting flags start true, so the first resume dispatches an event instead of
	 * cancelling a pause.
	 */
	public boolean awaitingResume = true;
	public boolean awaitingStart = true;
	public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
	public final DelayedPauseRunnable pendingPauseRunnable = new DelayedPauseRunnable(this, (byte) 20);
	public final ActivityInitializationListener listener = new ActivityInitializationListener(this, (byte) 15);

	public final void onActivityResumed() {
		// Only the step from zero to one resumed activity acts: the first time it sends ON_RESUME
		// and clears awaitingResume, later times cancel the pending pause on handler, which must
		// then be set.
		if (++resumedCounter == 1) {
			if (awaitingResume) {
				registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
				awaitingResume = false;
				return;
			}
			// Still resumed: cancel the pending pause
			handler.removeCallbacks(pendingPauseRunnable);
		}
	}

	@Override
	public final LifecycleRegistry getLifecycle() {
		return registry;
	}
}

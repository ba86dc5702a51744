package unnamed;

import android.os.SystemClock;

/**
 * Countdown ticker of the status bar: shows the time left until the status clears, once a second.
 */
public final class PendingUpdate implements Runnable {
    public final KeyboardView view;

    public PendingUpdate(KeyboardView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        KeyboardView view = this.view;
        // Milliseconds until the status clears; once it reaches zero or less the ticker stops and
        // does not post itself again.
        long left = view.statusClearTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            return;
        }
        // Rounds up to whole seconds, so 1500 ms left shows 2 and 1 ms shows 1.
        view.countdownView.setText(view.service.formatDuration((left + 999) / 1000));
        // Waits until the next whole-second boundary: 1500 ms left waits 500, 2000 waits 1000, and
        // the delay is always 1 to 1000.
        view.uiHandler.postDelayed(this, (left - 1) % 1000 + 1);
    }
}

package unnamed;

import android.view.ViewConfiguration;

/**
 * Gesture timing values read once when the class loads.
 */
public abstract class GestureTimeouts {
	public static final int defaultFlags;

	/** Milliseconds a touch must last to count as a tap. */
	public static final long tapTimeoutMillis;

	static {
		defaultFlags = 0;
		// Read from the platform once; later changes are not seen.
		tapTimeoutMillis = ViewConfiguration.getTapTimeout();
	}
}

/*
 * Static wrappers over platform calls that set insets on a WindowInsets.Builder and change system
 * bar appearance flags through a WindowInsetsController.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class InsetsHelper {
	public static void setBuilderInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }

	public static void clearAppearance(WindowInsetsController controller, int mask) {
        // Passing 0 as the value clears every flag named in mask and leaves other flags unchanged.
        controller.setSystemBarsAppearance(0, mask);
    }

	/**
	 * WindowInsetsController exists from API 30, so callers of these controller methods must check
	 * the SDK level first.
	 */
	public static void setLightNavigationBars(WindowInsetsController controller, int values) {
        // Only the light-navigation-bars flag changes.
        controller.setSystemBarsAppearance(values, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

	public static void setLightStatusBars(WindowInsetsController controller, int values) {
        // Only the light-status-bars flag changes.
        controller.setSystemBarsAppearance(values, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}

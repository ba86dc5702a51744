// Stand-in for androidx.camera.core.Logger and the Compose foundation selection warnings.
package unnamed;

import android.util.Log;

public final class Logger {
  private static final String TAG = "Compose";

  public static void logError() {
    Log.e(TAG, "Unexpected selection handle");
  }

  public static void logWarning(String message) {
    Log.w(TAG, message);
  }

  public static void debug(String tag, String message) {
    Log.d(tag, message);
  }
}

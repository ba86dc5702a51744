// Stand-in for androidx.camera.core.impl.utils.Threads (h = checkMainThread).
package unnamed;

import android.os.Looper;

public final class mk0 {
    private mk0() {
    }

    public static void h() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}

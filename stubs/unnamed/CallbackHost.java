// Stand-in for a Compose holder of a main-thread handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class CallbackHost {
  public final Handler handler = new Handler(Looper.getMainLooper());
}

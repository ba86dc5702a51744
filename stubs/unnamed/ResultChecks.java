// Stand-in for the foundation text-classification PendingIntent check.
package unnamed;

import android.app.PendingIntent;
import java.util.Objects;

public final class ResultChecks {
  public static void verify(PendingIntent intent) {
    Objects.requireNonNull(intent);
  }
}

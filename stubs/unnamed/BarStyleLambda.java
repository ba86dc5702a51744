// Stand-in for androidx.activity SystemBarStyle's default detectDarkMode lambda: is the UI in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BarStyleLambda implements Callback {
    public BarStyleLambda(byte kind) {
    }

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

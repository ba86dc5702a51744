// Stand-in for androidx.activity's enableEdgeToEdge body: applies both bar styles for the current mode.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class EdgeToEdgeTask implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeTask(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Only setUp runs here; the library's enableEdgeToEdge then also adjusts the window's
        // display-cutout mode.
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
            statusBarStyle.isDark(view.getResources()), navigationBarStyle.isDark(view.getResources()));
    }
}

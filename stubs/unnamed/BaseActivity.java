// Stand-in for androidx.activity.ComponentActivity: an Activity that owns a lifecycle and view models.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only create and resume are reported here, unlike ComponentActivity's full lifecycle.
 */
public class BaseActivity extends Activity implements LifecycleSource, ScopeProvider {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this, true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }
}

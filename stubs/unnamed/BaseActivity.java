// Stand-in for androidx.activity.ComponentActivity: an Activity that owns a lifecycle and view models.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity implements LifecycleSource, ScopeProvider {
    public final s81 lifecycle = new s81(this, true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.d(c81.ON_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.d(c81.ON_RESUME);
    }

    @Override
    public s81 getLifecycle() {
        return lifecycle;
    }
}

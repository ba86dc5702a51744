// Stand-in for androidx.compose.foundation.PlatformMagnifierFactory.
package unnamed;

import android.view.View;

public interface st1 {
  boolean a();

  rt1 b(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom);
}

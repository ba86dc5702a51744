// Stand-in for androidx.compose.foundation.PlatformMagnifierFactory.
package unnamed;

import android.view.View;

public interface MagnifierFactory {
  boolean getCanUpdateZoom();

  PlatformMagnifier create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom);
}

/*
 * Singleton factory that wraps a platform Magnifier built for the view; it ignores every sizing,
 * zoom and styling argument and reports that zoom cannot be updated.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifierFactory implements MagnifierFactory {
  public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

  @Override
  public final boolean getCanUpdateZoom() {
    return false;
  }

  @Override
  public final PlatformMagnifier create(
      View view,
      boolean useTextDefault,
      long size,
      float cornerRadius,
      float elevation,
      boolean clippingEnabled,
      Density density,
      float initialZoom) {
    return new PlatformMagnifierImpl(new Magnifier(view));
  }
}

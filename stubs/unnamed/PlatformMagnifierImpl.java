// Stand-in for androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl.
package unnamed;

import android.widget.Magnifier;

/**
 * Has no update, dismiss or size members.
 */
public final class PlatformMagnifierImpl implements PlatformMagnifier {
  public final Magnifier magnifier;

  public PlatformMagnifierImpl(Magnifier magnifier) {
    this.magnifier = magnifier;
  }
}

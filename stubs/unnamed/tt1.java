// Stand-in for androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl.
package unnamed;

import android.widget.Magnifier;

public final class tt1 implements rt1 {
  public final Magnifier magnifier;

  public tt1(Magnifier magnifier) {
    this.magnifier = magnifier;
  }
}

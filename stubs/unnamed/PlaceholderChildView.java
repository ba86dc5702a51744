// Stand-in for androidx.compose.material.ripple.RippleHostView.
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Draws no ripples.
 */
public final class PlaceholderChildView extends View {
  public PlaceholderChildView(Context context) {
    super(context);
  }
}

// Stand-in for androidx.compose.ui.platform.ComposeView: runs its content with a Composer, again (on the main thread) whenever a state it read is written.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class ComposeHostView extends FrameLayout {
  private static final Set<ComposeHostView> HOSTS = Collections.newSetFromMap(new WeakHashMap<>());
  private static ComposeHostView composing;
  private final Set<Object> reads = new HashSet<>();
  private boolean dirty;
  public final Composer composer;
  public Content content;

  public ComposeHostView(Context context) {
    super(context);
    composer = new Composer(context);
  }

  /**
   * This is ignored here, so no parent composition's locals or invalidations reach this view.
   */
  public void setParentCompositionContext(Object parent) {
  }

  public void setContent(Content content) {
    this.content = content;
    HOSTS.add(this);
    recompose();
  }

  /** Runs the content again with the same composer, so remembered values come back. */
  public void recompose() {
    ComposeHostView outer = composing;
    composing = this;
    try {
      // At most eight passes run, synchronously, inside the call, while Compose schedules
      // recomposition for a later frame.
      for (int pass = 0; pass < 8; pass++) {
        dirty = false;
        reads.clear();
        composer.restart();
        content.invoke(composer, 0);
        composer.finish();
        if (!dirty) {
          break;
        }
      }
    } finally {
      composing = outer;
    }
  }

  static void read(Object state) {
    if (composing != null) {
      composing.reads.add(state);
    }
  }

  static void written(Object state) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      new Handler(Looper.getMainLooper()).post(() -> written(state));
      return;
    }
    for (ComposeHostView host : new ArrayList<>(HOSTS)) {
      if (host.reads.contains(state)) {
        if (host == composing) {
          host.dirty = true;
        } else {
          host.recompose();
        }
      }
    }
  }
}

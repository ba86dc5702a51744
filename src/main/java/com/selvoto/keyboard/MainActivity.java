/*
 * Makes the activity draw edge to edge and installs a ComposeHostView as its content, and counts
 * how often the window gains focus. onCreate picks an EdgeToEdgeImpl for the device's SDK level
 * and caches it in the static EdgeToEdge.impl. It builds an EdgeToEdgeTask from that impl and two
 * bar styles, and attaches a hidden helper view that carries the task to the decor view once. It
 * then runs the task and lets the impl adjust the window. Finally it either reuses a host view
 * already in the content frame or creates one, tagging the decor with view-tree owners before
 * calling setContentView.
 */
package com.selvoto.keyboard;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.selvoto.keyboard.preview.R;

import unnamed.ActivityLambda;
import unnamed.BarStyle;
import unnamed.BarStyleLambda;
import unnamed.BaseActivity;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeTask;
import unnamed.EdgeToEdgeView;
import unnamed.IntState;
import unnamed.MiscUtils;
import unnamed.SavedStateOwners;
import unnamed.ViewModelOwners;

public final class MainActivity extends BaseActivity {
  public static final int DEFAULT_THEME = 0;
  /**
   * Incremented in onWindowFocusChanged each time the window gains focus; losing focus leaves it
   * unchanged.
   */
  public final IntState focusCount = new IntState(0);

  public MainActivity() {
    super();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The status bar style passes 0 for both scrim arguments, while the navigation bar style takes
    // EdgeToEdge's default light and dark scrims.
    BarStyle statusBarStyle = new BarStyle(0, 0, new BarStyleLambda((byte) 8));
    int lightScrim = EdgeToEdge.defaultLightScrim;
    int darkScrim = EdgeToEdge.defaultDarkScrim;
    BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, new BarStyleLambda((byte) 8));
    View decorView = super.getWindow().getDecorView();
    EdgeToEdgeImpl impl = EdgeToEdge.impl;
    // The impl is chosen only when none is cached, so later calls skip this ladder; on SDK 33, for
    // example, the second branch picks EdgeToEdgeApi30.
    if (impl == null) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 35) {
        impl = new EdgeToEdgeApi35();
      } else if (sdk >= 30) {
        impl = new EdgeToEdgeApi30();
      } else {
        // Below 30 the levels are tested from highest down (29, 28, 26), and anything older gets
        // EdgeToEdgeBase.
        impl = sdk >= 29
            ? new EdgeToEdgeApi29()
            : sdk >= 28
              ? new EdgeToEdgeApi28()
              : sdk >= 26
                ? new EdgeToEdgeApi26()
                : new EdgeToEdgeBase();
      }
      EdgeToEdge.impl = impl;
    }
    EdgeToEdgeImpl selected = impl;
    EdgeToEdgeTask task = new EdgeToEdgeTask(selected, statusBarStyle, navigationBarStyle, this, decorView);
    ViewGroup decorGroup = (ViewGroup) decorView;
    boolean attached = false;
    // Scans the decor's direct children for a view whose tag is an EdgeToEdgeImpl, which marks a
    // helper this code added earlier.
    for (int i = 0; i < decorGroup.getChildCount(); i++) {
      View child = decorGroup.getChildAt(i);
      // A null child inside the counted range is treated as an index error.
      if (child == null) {
        throw new IndexOutOfBoundsException();
      }
      if (child.getTag() instanceof EdgeToEdgeImpl) {
        attached = true;
        break;
      }
    }
    // The helper view is added only once per decor view.
    if (!attached) {
      View helper = new EdgeToEdgeView(task, decorGroup.getContext());
      // This tag is what the scan above looks for.
      helper.setTag(selected);
      // The helper view only carries the task and takes no space or drawing.
      helper.setVisibility(View.GONE);
      helper.setWillNotDraw(true);
      decorGroup.addView(helper);
    }
    // The task also runs immediately, and then the selected impl adjusts the window itself.
    task.run();
    selected.adjustWindow(super.getWindow());
    ComposableContent content = new ComposableContent(-220692766, true, new ActivityLambda(this, (byte) 18));
    ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
    ViewGroup contentParent = decorView.findViewById(android.R.id.content);
    View firstChild = contentParent.getChildAt(0);
    ComposeHostView existing;
    // If the content frame already holds a ComposeHostView, only its content is replaced, and the
    // method returns before the owner tags and setContentView.
    if (firstChild instanceof ComposeHostView) {
      existing = (ComposeHostView) firstChild;
    } else {
      existing = null;
    }
    if (existing != null) {
      existing.setParentCompositionContext(null);
      existing.setContent(content);
      return;
    }
    ComposeHostView hostView = new ComposeHostView(this);
    hostView.setParentCompositionContext(null);
    hostView.setContent(content);
    // Each owner tag is set only when none is found, so owners installed elsewhere are kept;
    // otherwise the activity serves as lifecycle, view model store and saved state owner.
    if (MiscUtils.findLifecycleOwner(decorView) == null) {
      decorView.setTag(R.id.view_tree_lifecycle_owner, this);
    }
    if (ViewModelOwners.find(decorView) == null) {
      decorView.setTag(R.id.view_tree_view_model_store_owner, this);
    }
    if (SavedStateOwners.find(decorView) == null) {
      decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }
    super.setContentView(hostView, layoutParams);
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      focusCount.set(focusCount.get() + 1);
    }
  }
}

package com.selvoto.keyboard;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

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

/**
 * Hosts the Compose UI edge to edge and counts how often the window gains focus.
 */
public final class MainActivity extends BaseActivity {
  public static final int DEFAULT_THEME = 0;
  public final IntState focusCount = new IntState(0);

  public MainActivity() {
    super();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BarStyleLambda ma = new BarStyleLambda((byte) 8);
    BarStyle sk = new BarStyle(0, 0, ma);
    int i = EdgeToEdge.defaultLightScrim;
    int i2 = EdgeToEdge.defaultDarkScrim;
    BarStyleLambda ma2 = new BarStyleLambda((byte) 8);
    BarStyle sk2 = new BarStyle(i, i2, ma2);
    View vi = super.getWindow().getDecorView();
    EdgeToEdgeImpl impl = EdgeToEdge.impl;
    // The chosen edge-to-edge implementation is cached process-wide, so the SDK check runs once.
    if (impl == null) {
      int i3 = Build.VERSION.SDK_INT;
      // Checks run from the highest API level down; the first match wins, so reordering them would
      // pick an older implementation on newer devices.
      if (i3 >= 35) {
        impl = new EdgeToEdgeApi35();
      } else if (i3 >= 30) {
        impl = new EdgeToEdgeApi30();
      } else {
        impl = i3 >= 29
            ? new EdgeToEdgeApi29()
            : i3 >= 28
              ? new EdgeToEdgeApi28()
              : i3 >= 26
                ? new EdgeToEdgeApi26()
                : new EdgeToEdgeBase();
      }
      EdgeToEdge.impl = impl;
    }
    EdgeToEdgeImpl selected = impl;
    EdgeToEdgeTask jf = new EdgeToEdgeTask(selected, sk, sk2, this, vi);
    ViewGroup vg = (ViewGroup)vi;
    boolean attached = false;
    // Looks for a child tagged with an EdgeToEdgeImpl, the marker left by an earlier call on this
    // decor view.
    for (int i1 = 0; i1 < vg.getChildCount(); i1++) {
      View vj = vg.getChildAt(i1);
      if (vj == null) {
        throw new IndexOutOfBoundsException();
      }
      if (vj.getTag() instanceof EdgeToEdgeImpl) {
        attached = true;
        break;
      }
    }
    // The helper view is added only once per decor view.
    if (!attached) {
      View mkf = new EdgeToEdgeView(jf, vg.getContext());
      mkf.setTag(selected);
      // 8 is View.GONE; the helper view only carries the task and takes no space or drawing.
      mkf.setVisibility(8);
      mkf.setWillNotDraw(true);
      vg.addView(mkf);
    }
    // The bar styles are applied now as well as through the helper view.
    jf.run();
    Window window = super.getWindow();
    selected.adjustWindow(window);
    ActivityLambda w1 = new ActivityLambda(this, (byte) 18);
    ComposableContent content = new ComposableContent(-220692766, true, w1);
    ViewGroup.LayoutParams vl = ContentDefaults.LAYOUT_PARAMS;
    ViewGroup vg2 = (ViewGroup) super.getWindow().getDecorView().findViewById(android.R.id.content);
    View vi3 = vg2.getChildAt(0);
    ComposeHostView existing;
    if (vi3 instanceof ComposeHostView) {
      existing = (ComposeHostView) vi3;
    } else {
      existing = null;
    }
    // A host view left from an earlier onCreate is reused and only gets new content.
    if (existing != null) {
      existing.setParentCompositionContext(null);
      existing.setContent(content);
      return;
    }
    ComposeHostView hostView = new ComposeHostView(this);
    hostView.setParentCompositionContext(null);
    hostView.setContent(content);
    View vi4 = super.getWindow().getDecorView();
    // Owners are set on the decor view before setContentView so the Compose host can find them in
    // the view tree; existing owners are kept.
    if (MiscUtils.findLifecycleOwner(vi4) == null) {
      vi4.setTag(R.id.view_tree_lifecycle_owner, this);
    }
    if (ViewModelOwners.find(vi4) == null) {
      vi4.setTag(R.id.view_tree_view_model_store_owner, this);
    }
    if (SavedStateOwners.find(vi4) == null) {
      vi4.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }
    super.setContentView(hostView, vl);
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Only gaining focus is counted; losing focus leaves the count unchanged.
    if (hasFocus) {
      IntState fr = this.focusCount;
      fr.set(fr.get() + 1);
    }
  }
}

package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvoto.keyboard.ime.CachetImeService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * Shared test harness: an Activity with a focused EditText, CachetImeService bound to it (BUILD-RECIPE §7.2)
 * and its KeyboardView. tap(name) finds a key by its contentDescription, else by its visible text.
 * Key names: letters "a".."z" (text shows the case), symbols by their character on the symbols page,
 * "shift", "backspace", "space", "enter", "symbols" (text "?123" / "ABC"), "中/EN" (kind 6);
 * tool row: "recipient" (13), "timer" (14), "burn" (15), "password" (16), "message" (0, seal mode),
 * "seal" (1, seal in place), "paste" (2), "invite" (17), "picker" (3), "switch" (4);
 * status bar: "dismiss" (12), the action chip "action" (or its text); candidate bar: candidates by text,
 * "prev" (9), "next" (11); recipient picker: rows by the name shown, the back key by its text.
 */
public final class KeyboardHarness {
  public final Activity activity;
  public final EditText field;
  public final ServiceController<CachetImeService> controller;
  public final CachetImeService service;
  public final KeyboardView view;
  public final EditorInfo editorInfo = new EditorInfo();

  /**
   * Brings up the field, the service and its keyboard. Keeps the store a test chose with Storage.use
   * (one per device), else starts from a fresh store "cachet".
   */
  @SuppressWarnings("deprecation")
  public KeyboardHarness() {
    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
    activity = screen.get();
    String[] stores = activity.getSharedPreferencesPath("x").getParentFile().list();
    if (stores == null || stores.length == 0) Storage.use(activity.getApplicationContext(), "cachet");
    LinearLayout root = new LinearLayout(activity);
    field = new EditText(activity);
    field.setId(View.generateViewId());
    root.addView(field);
    activity.setContentView(root);
    field.requestFocus();
    screen.windowFocusChanged(true);
    controller = Robolectric.buildService(CachetImeService.class).create();
    service = controller.get();
    InputConnection ic = field.onCreateInputConnection(editorInfo);
    editorInfo.packageName = activity.getPackageName();
    editorInfo.fieldId = field.getId();
    service.onCreateInputMethodInterface().startInput(ic, editorInfo);
    view = (KeyboardView) service.onCreateInputView();
    service.onStartInputView(editorInfo, false);
    idle();
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper's tasks due within ms, moving the clock on. */
  public static void advance(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** Idles the main looper until the condition holds (for executor work such as sealing); false on timeout. */
  public static boolean await(BooleanSupplier condition, long timeoutMs) {
    long end = System.currentTimeMillis() + timeoutMs;
    while (true) {
      idle();
      if (condition.getAsBoolean()) return true;
      if (System.currentTimeMillis() > end) return false;
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        return false;
      }
    }
  }

  /** The key (or row) with this contentDescription, else with this text; null if none is shown. */
  public View find(String name) {
    View v = find(view, name, true);
    return v != null ? v : find(view, name, false);
  }

  private static View find(View v, String name, boolean byDescription) {
    if (v.getVisibility() != View.VISIBLE) return null;
    CharSequence s = byDescription ? v.getContentDescription() : v instanceof TextView ? ((TextView) v).getText() : null;
    if (s != null && name.contentEquals(s)) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = find(g.getChildAt(i), name, byDescription);
        if (found != null) return found;
      }
    }
    return null;
  }

  public KeyboardHarness tap(String name) {
    View v = find(name);
    if (v == null) throw new AssertionError("no key " + name);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
    idle();
    return this;
  }

  /** Types letters (shift for capitals) and spaces through the keys of the letters page. */
  public KeyboardHarness type(String text) {
    for (char c : text.toCharArray()) {
      if (c == ' ') tap("space");
      else {
        if (Character.isUpperCase(c)) tap("shift");
        tap(String.valueOf(Character.toLowerCase(c)));
      }
    }
    return this;
  }

  public String text() {
    return field.getText().toString();
  }

  /** The status line's text, or "" while the status bar is hidden. */
  public String status() {
    return view.statusBar.getVisibility() == View.VISIBLE ? view.statusText.getText().toString() : "";
  }

  public String string(int id, Object... args) {
    return service.getString(id, args);
  }

  /** Destroys the service, which unregisters its listeners. */
  public void close() {
    controller.destroy();
  }
}

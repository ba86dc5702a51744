package com.selvoto.keyboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.selvoto.keyboard.rime.Rime;

import java.io.File;
import java.io.FileOutputStream;

import keyserver.KeyServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeHostView;
import unnamed.KeyboardHarness;
import unnamed.Storage;

/**
 * The start (README): runs the program under Robolectric as a user would meet it and prints what happens.
 * Run with `mvn -q test -Dtest=StartApp`; the ordinary test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    KeyServer server = KeyServer.start(0);
    try {
      System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
      System.out.println("key server (stand-in): " + server.url());
      KeyboardHarness.await(() -> Rime.state != unnamed.EngineState.PREPARING, 60000);
      System.out.println("Rime: " + Rime.state);
      try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
        main.windowFocusChanged(true);
        View host = ((ViewGroup) main.get().findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("companion app shows: " + ((ComposeHostView) host).composer.texts);
        System.out.println("window focus gains: " + main.get().focusCount.get());
      }
      KeyboardHarness kb = new KeyboardHarness();
      Storage.prefs.edit().putString("server_url", server.url()).commit();
      kb.type("Hello");
      System.out.println("typed into the field: " + kb.text());
      kb.tap("recipient").tap(kb.string(com.selvoto.keyboard.preview.R.string.kb_target_everyone_long));
      kb.tap("message").type("see you at six").tap("enter");
      KeyboardHarness.await(() -> kb.text().length() > "Hello".length(), 10000);
      System.out.println("status: " + kb.status());
      System.out.println("field after sealing: " + kb.text());
      File png = save(kb.view, "keyboard.png");
      System.out.println("keyboard picture: " + png.getPath());
      kb.close();
    } finally {
      server.stop();
    }
  }

  private static File save(View view, String name) throws Exception {
    int width = 1080;
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, width, view.getMeasuredHeight());
    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    view.draw(canvas);
    File file = new File("target/screenshots", name);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}

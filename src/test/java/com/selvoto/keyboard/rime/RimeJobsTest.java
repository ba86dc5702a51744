package com.selvoto.keyboard.rime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.selvoto.keyboard.CachetApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionCallback;
import unnamed.EngineState;
import unnamed.Unit;

@RunWith(RobolectricTestRunner.class)
public class RimeJobsTest {
  /** Waits (bounded) for a start on the executor to end, idling the main looper so StartedCallback runs. */
  public static void awaitStart() throws InterruptedException {
    for (int i = 0; i < 600 && Rime.state == EngineState.PREPARING; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void appStartsEngineOffMainThreadAndDeploysDataOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof CachetApp);
    awaitStart();
    // Statics outlive a test in the sandbox: start again as a fresh process would, in this test's files dir.
    Rime.state = EngineState.IDLE;
    List<Boolean> told = new ArrayList<>();
    ActionCallback listener = () -> {
      told.add(Rime.isReady());
      return Unit.INSTANCE;
    };
    Rime.listeners.add(listener);
    try {
      Rime.start(app);
      assertEquals(EngineState.PREPARING, Rime.state);
      assertNull(Rime.INSTANCE.getState());
      awaitStart();
      assertEquals(EngineState.READY, Rime.state);
      assertEquals(List.of(true), told);
    } finally {
      Rime.listeners.remove(listener);
    }
    File shared = new File(app.getFilesDir(), "rime/shared");
    assertTrue(new File(shared, ".cachet-version").isFile());
    assertTrue(new File(shared, "default.custom.yaml").isFile());
    assertTrue(new File(shared, "build/luna_pinyin.table.bin").isFile());
    assertTrue(new File(app.getFilesDir(), "rime/user/build/luna_pinyin.schema.yaml").isFile());

    // A second start finds the marker: nothing under the shared dir is deleted or copied again.
    File kept = new File(shared, "kept.txt");
    assertTrue(kept.createNewFile());
    Rime.startEngine(app);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(kept.exists());
    assertTrue(Rime.isReady());
    assertFalse(Rime.deployData(app, shared));
  }

  @Test
  public void outdatedMarkerRedeploysAndFailedStartBlocksInput() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    awaitStart();
    File shared = new File(app.getFilesDir(), "rime-test");
    File stale = new File(shared, "old/stale.txt");
    stale.getParentFile().mkdirs();
    assertTrue(stale.createNewFile());
    java.nio.file.Files.writeString(new File(shared, ".cachet-version").toPath(), "0");
    assertTrue(Rime.deployData(app, shared));
    assertFalse(stale.exists());
    assertFalse(stale.getParentFile().exists());
    assertEquals("1", java.nio.file.Files.readString(new File(shared, ".cachet-version").toPath()));
    assertTrue(new File(shared, "luna_pinyin.dict.yaml").isFile());

    // A file where the data directory belongs makes the start fail; the engine then ignores input.
    File root = new File(app.getFilesDir(), "rime");
    assertTrue(!root.exists() || root.renameTo(new File(app.getFilesDir(), "rime-moved")));
    assertTrue(root.createNewFile());
    try {
      Rime.startEngine(app);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(EngineState.FAILED, Rime.state);
      assertFalse(Rime.processKey('n'));
      assertNull(Rime.INSTANCE.getState());
    } finally {
      assertTrue(root.delete());
      Rime.startEngine(app);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(Rime.isReady());
  }
}

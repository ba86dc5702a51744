package com.selvoto.keyboard;

import android.app.Application;

import com.selvoto.keyboard.rime.Rime;

import unnamed.Storage;

/**
 * Process-wide initialization: sets up storage and starts the Rime engine.
 */
public final class CachetApp extends Application {
  /**
   * Storage is initialized before the engine starts so anything the engine's startup reaches
   * through Storage finds it ready.
   */
  @Override public void onCreate() {
    super.onCreate();
    Storage.INSTANCE.init(this);
    Rime.start(this);
  }
}

/*
 * Java side of a native input engine: it loads the native library, deploys bundled asset data into
 * the app's files directory, starts the engine and forwards key and candidate calls. The static
 * state moves from IDLE to PREPARING in start, which queues a task on a single worker thread.
 * startEngine posts a StartedCallback with the outcome to the main thread. Every native call
 * except nativeStart is gated by isReady, so until state is READY these calls do nothing,
 * processKey returns false and getState returns null.
 */
package com.selvoto.keyboard.rime;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CharsetConstants;
import unnamed.ContextTask;
import unnamed.EngineState;
import unnamed.FileWalk;
import unnamed.FileWalkIterator;
import unnamed.IoUtils;
import unnamed.MiscUtils;
import unnamed.ObjectUtils;
import unnamed.StartedCallback;

public final class Rime {
	public static final Rime INSTANCE = new Rime();
	/**
	 * Volatile so that a state written by one thread is seen by isReady on other threads.
	 */
	public static volatile EngineState state = EngineState.IDLE;
	/**
	 * Bound to the main looper; startEngine posts its result through it.
	 */
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public static final ArrayList listeners = new ArrayList();

	private native boolean nativeChangePage(boolean backward);

	private native void nativeClear();

	private native boolean nativeProcessKey(int key, int mask);

	private native boolean nativeSelect(int index);

	private native boolean nativeStart(String sharedDir, String userDir, boolean fullCheck);

	private native RimeState nativeState();

	/** Recursively copies an asset file or directory to dest. */
	public static void copyAssets(Context context, String assetPath, File dest) throws IOException {
        // An asset path with no listed children is copied as a single file, and any other path is
        // treated as a directory whose children are copied one by one; a null listing counts as
        // empty.
        String[] children = context.getAssets().list(assetPath);
		if (children == null) {
			children = new String[0];
		}
		if (children.length == 0) {
			// Parent directories are created first so that FileOutputStream can create dest.
			File parentFile = dest.getParentFile();
            if (parentFile != null) {
				parentFile.mkdirs();
			}
			InputStream in = context.getAssets().open(assetPath);
			try {
				FileOutputStream os = new FileOutputStream(dest);
				try {
					byte[] buffer = new byte[8192];
					// Copies in 8 KB chunks until read returns -1; an empty asset leaves the loop
					// before anything is written.
					int read = in.read(buffer);
					copyLoop: {
						if (read < 0) {
							break copyLoop;
						}
					while(true){
						os.write(buffer, 0, read);
						read = in.read(buffer);
						if (read < 0) {
							break copyLoop;
						}
					}
					}
				} catch (Throwable error) {
					// On failure the stream is closed with the error attached and the error is
					// rethrown; on success each stream is closed normally.
					IoUtils.closeFinally(os, error);
					throw error;
				}
				os.close();
			} catch (Throwable error) {
				IoUtils.closeFinally(in, error);
				throw error;
			}
        	in.close();
			return;
		}

		dest.mkdirs();
		for (String child : children) {
			// Child paths are joined with a slash, so "rime" and child "a" give "rime/a", which is
			// copied to dest/a.
			copyAssets(context, ObjectUtils.concatThree(assetPath, "/", child), new File(dest, child));
		}
	}

	public static boolean isReady() {
		return state == EngineState.READY;
	}

	/**
	 * Replaces the contents of sharedDir with the bundled "rime" assets unless the version marker
	 * is already current. Returns whether the data was copied.
	 */
	public static boolean deployData(Context context, File sharedDir) throws IOException {
		// The marker holds the deployed data version, and exactly "1" means the data is current;
		// text such as "1" followed by a newline does not match and triggers a redeploy.
		File marker = new File(sharedDir, ".cachet-version");
		if (marker.exists()) {
			InputStreamReader reader = new InputStreamReader(new FileInputStream(marker), CharsetConstants.UTF_8);
			String version;
			try {
				version = MiscUtils.readText(reader);
			} catch (Throwable error) {
				IoUtils.closeFinally(reader, error);
				throw error;
			}
			reader.close();
			if (version.equals("1")) {
				return false;
			}
		}
		// Deletes each entry the walk yields so that stale files do not survive into the new copy.
		FileWalkIterator walk = new FileWalkIterator(new FileWalk(sharedDir));
		boolean all = true;
		while (walk.hasNext()) {
			File file = (File) walk.next();
			all = (file.delete() || !file.exists()) && all;
		}
		copyAssets(context, "rime", sharedDir);
		Charset charset = CharsetConstants.UTF_8;
		// The marker is written last, so a copy that throws leaves no "1" marker and the next call
		// deploys again.
		FileOutputStream fileOutputStream = new FileOutputStream(marker);
		try {
			fileOutputStream.write("1".getBytes(charset));
		} catch (Throwable error) {
			IoUtils.closeFinally(fileOutputStream, error);
			throw error;
		}
		fileOutputStream.close();
		return true;
	}

	public static void start(ContextWrapper context) {
		// Only a call made while IDLE does anything; later calls, including those made while
		// PREPARING, return at once.
		if (state != EngineState.IDLE) {
			return;
		}
        state = EngineState.PREPARING;
		// The application context is handed to the task so that it holds no reference to the
		// caller's context.
		Context appCtx = context.getApplicationContext();
		// Startup runs on a new single-thread executor so the library load and asset copy stay off
		// the main thread; shutdown lets the queued task finish, then ends the worker thread.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new ContextTask(appCtx, (byte) 2));
		executor.shutdown();
	}

	public static final void startEngine(Context appCtx) {
		boolean success;
		try {
			// Any failure in loading the library, deploying data or nativeStart is logged and
			// reported as false instead of being thrown.
			System.loadLibrary("cachet_rime");
			File root = new File(appCtx.getFilesDir(), "rime");
			File shared = new File(root, "shared");
			File user = new File(root, "user");
			user.mkdirs();
			boolean deployed = deployData(appCtx, shared);
			long started = System.currentTimeMillis();
			// The deployed flag is passed as fullCheck, so the native side gets a full check only
			// right after fresh data was copied.
			success = Rime.INSTANCE.nativeStart(shared.getAbsolutePath(), user.getAbsolutePath(), deployed);
			Log.i("CachetRime", "started in " + (System.currentTimeMillis() - started) + " ms (fresh=" + deployed + ")");
		} catch (Throwable throwable) {
            Log.e("CachetRime", "Rime failed to start", throwable);
			success = false;
		}
		// The result is posted to the main thread whether or not the start succeeded.
		mainHandler.post(new StartedCallback(success));
    }

	public static boolean processKey(int keycode) {
        // The mask is always 0; when the engine is not ready, the key is reported as not handled.
        return isReady() && INSTANCE.nativeProcessKey(keycode, 0);
	}

	public final void clearInput() {
        if (isReady()) {
            nativeClear();
        }
    }

	public final void changePage(boolean backward) {
        if (isReady()) {
            nativeChangePage(backward);
        }
    }

	public final void selectCandidate(int index) {
        if (isReady()) {
            nativeSelect(index);
        }
    }

	public final RimeState getState() {
        if (isReady()) {
            return nativeState();
        }
		return null;
	}
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Process-wide settings and peer store in SharedPreferences; every change runs {@link #listeners}.
 * Keys: "target" (c:id, g:id or everyone), "chinese", "burn", "timer" (seconds), "private", "script",
 * "server_url", own "name" and key pair, "contacts" and "groups".
 */
public final class Storage implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final Storage INSTANCE = new Storage();
    /**
     * Copied under its own lock before notifying. Code that changes it needs to hold the same
     * lock.
     */
    public static final Collection<Object> listeners = new ArrayList<>();
    public static SharedPreferences prefs;
    public static PeerDirectory peers;

    private Storage() {
    }

    public synchronized void init(Context context) {
        // Only the first call opens the default file. use() switches files afterwards.
        if (prefs == null) {
            use(context, "cachet");
        }
    }

    /** Switches the process to the preferences file {@code name} (one per keyboard in tests). */
    public static synchronized void use(Context context, String name) {
        if (prefs != null) {
            // The old file stops notifying listeners once it is replaced.
            prefs.unregisterOnSharedPreferenceChangeListener(INSTANCE);
        }
        // The application context keeps this process-wide reference from holding a service or
        // activity.
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // Rebuilt for the new file. Code still holding the old directory keeps using it.
        peers = new PeerDirectory(prefs);
        // Registered after peers is replaced, so listeners never see the new file with the old
        // directory.
        prefs.registerOnSharedPreferenceChangeListener(INSTANCE);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences changed, String key) {
        Object[] copy;
        synchronized (listeners) {
            // Listeners run outside the lock and may change the list while it is being walked.
            copy = listeners.toArray();
        }
        for (Object listener : copy) {
            // Every key change notifies every listener. Each one must be a Runnable or an
            // ActionCallback, or the cast throws.
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            } else {
                ((ActionCallback) listener).run();
            }
        }
    }

    /** The chosen target, or null when none is chosen or it no longer exists. */
    public static ChatTarget currentTarget() {
        String target = prefs.getString("target", null);
        if ("everyone".equals(target)) return EveryoneTarget.INSTANCE;
        // Guards substring(2). Values such as "c" give null.
        if (target == null || target.length() < 2) return null;
        // "c:abc" and "g:abc" both give the id "abc".
        String id = target.substring(2);
        if (target.startsWith("c:")) {
            CacheEntry entry = peers.findContact(id);
            return entry == null ? null : new ContactTarget(entry);
        }
        // Any prefix other than "c:" or "g:" gives null.
        StoredPage page = target.startsWith("g:") ? peers.findGroup(id) : null;
        return page == null ? null : new GroupTarget(page);
    }

    public static int getTimerSeconds() {
        return prefs.getInt("timer", 0);
    }

    public static void setTimerSeconds(int seconds) {
        prefs.edit().putInt("timer", seconds).apply();
    }

    public static boolean isBurnEnabled() {
        return prefs.getBoolean("burn", false);
    }

    public static boolean isChineseEnabled() {
        return prefs.getBoolean("chinese", false);
    }

    public static boolean isPrivateMode() {
        return prefs.getBoolean("private", false);
    }

    public static Script script() {
        // A stored name that is not a Script makes valueOf throw IllegalArgumentException.
        return Script.valueOf(prefs.getString("script", Script.INVISIBLE.name()));
    }

    /** Base URL of the key server. */
    public static String getServerUrl() {
        // Falls back to a local default when no URL is set.
        return prefs.getString("server_url", "http://127.0.0.1:8787");
    }
}

/*
 * Holds two static AtomicBoolean flags that start false and can be read or set atomically from any
 * thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConfigFlags {
    public static final AtomicBoolean enabledFlag = new AtomicBoolean(false);
    public static final AtomicBoolean pendingFlag = new AtomicBoolean(false);
}

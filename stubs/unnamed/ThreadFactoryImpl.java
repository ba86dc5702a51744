// Stand-in for camera2-pipe's priority thread factory: named threads.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryImpl implements ThreadFactory {
    public final int priority;
    public final ThreadName name;

    public ThreadFactoryImpl(int priority, ThreadName name) {
        this.priority = priority;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name.name);
    }
}

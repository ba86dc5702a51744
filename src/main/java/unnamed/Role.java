package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stores key and file entries: the tasks submitted here run in order on one background thread.
 */
public final class Role {
    public static final Role INSTANCE = new Role();
    /**
     * One thread, so tasks run one at a time in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Role() {
    }

    public Future<?> submit(Runnable task) {
        // An exception from the task stays in the returned Future.
        return executor.submit(task);
    }

    /** The path of a file named newName in the folder of oldPath. */
    public static String siblingPath(String newName, String oldPath) {
        // If oldPath has no parent folder, the result is newName alone.
        return new File(new File(oldPath).getParentFile(), newName).getPath();
    }
}

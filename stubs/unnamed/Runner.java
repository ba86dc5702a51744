// Stand-in for camera2-pipe's executor-backed dispatcher.
package unnamed;

import java.util.concurrent.Executor;

public final class Runner {
    public final Executor executor;

    public Runner(Executor executor, byte kind) {
        this.executor = executor;
    }
}

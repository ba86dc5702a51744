// Stand-in for camera2-pipe's thread config source (an optional camera executor).
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSource {
    public Executor executor;
}

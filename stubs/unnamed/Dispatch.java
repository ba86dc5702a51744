// Stand-in for camera2-pipe's dispatcher registry by priority.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Dispatch {
    public final Map runners = new HashMap();

    public void register(Priority priority, Runner runner) {
        runners.put(priority, runner);
    }
}

// Stand-in for camera2-pipe's controller registry (a locked set of controllers).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ControllerRegistry {
    public final Object lock = new Object();
    public final Set controllers = new HashSet();
}

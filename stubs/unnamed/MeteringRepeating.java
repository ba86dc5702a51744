// Stand-in for the camera2-pipe MeteringRepeating use case, whose pipeline DeferredUpdate rebuilds for a size.
package unnamed;

import android.util.Size;

public abstract class MeteringRepeating implements CameraUseCase {
    public abstract SessionBuilder createPipeline(Size resolution);

    public abstract void updateSessionConfig(Object sessionConfig);

    public abstract void notifyReset();
}

// Stand-in for androidx.camera.camera2.pipe.CameraPipe.ThreadConfig (compared by equals).
package unnamed;

public final class ThreadConfig {
}

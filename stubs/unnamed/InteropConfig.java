// Stand-in for androidx.camera.camera2.pipe.CameraPipe.CameraInteropConfig (compared by equals).
package unnamed;

public final class InteropConfig {
}

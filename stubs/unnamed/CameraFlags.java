// Stand-in for androidx.camera.camera2.pipe.CameraPipe.Flags.
package unnamed;

public final class CameraFlags {
}

// Stand-in for androidx.camera.core.CameraState.StateError (type only).
package unnamed;

public final class CameraError {
}

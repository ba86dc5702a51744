// Stand-in for androidx.camera.core.impl.CameraInternal.State (type only).
package unnamed;

public final class CameraState {
}

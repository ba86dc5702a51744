// Stand-in for androidx.camera.core.concurrent.CameraCoordinator (type only).
package unnamed;

public interface CameraCoordinator {
}

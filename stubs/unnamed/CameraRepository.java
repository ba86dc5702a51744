// Stand-in for androidx.camera.core.impl.CameraRepository.
package unnamed;

public interface CameraRepository {
    CameraInternal getCamera(String cameraId);
}

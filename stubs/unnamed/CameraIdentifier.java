// Stand-in for androidx.camera.core.internal.CameraUseCaseAdapter.CameraId.
package unnamed;

public final class CameraIdentifier {
    public final Object cameraInfo;
    public final Object compatibilityId;

    public CameraIdentifier(Object cameraInfo, Object compatibilityId) {
        this.cameraInfo = cameraInfo;
        this.compatibilityId = compatibilityId;
    }
}

// Stand-in for androidx.camera.core.impl.CameraInternal as CameraUseCaseAdapter holds it (setExtendedConfig).
package unnamed;

public interface CameraHandle {
    void setExtendedConfig(ExtendedConfig config);
}

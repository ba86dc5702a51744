// Stand-in for androidx.camera.camera2.pipe.CameraPipe.CameraBackendConfig.
package unnamed;

public final class BackendConfig {
    public BackendConfig(byte defaults) {
    }
}

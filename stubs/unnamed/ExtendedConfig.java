// Stand-in for androidx.camera.core.impl.CameraConfig (type only).
package unnamed;

public interface ExtendedConfig {
}

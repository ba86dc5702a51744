// Stand-in for androidx.camera.camera2.pipe.CameraPipe.CameraMetadataConfig.
package unnamed;

public final class MetadataConfig {
    public MetadataConfig(byte defaults) {
    }
}

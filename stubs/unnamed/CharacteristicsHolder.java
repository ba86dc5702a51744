// Stand-in for androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat (type only).
package unnamed;

public interface CharacteristicsHolder {
}

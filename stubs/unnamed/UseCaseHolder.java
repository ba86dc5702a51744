// Stand-in for a CameraX camera2 holder of the camera characteristics.
package unnamed;

public final class UseCaseHolder {
    public CharacteristicsHolder characteristics;
}

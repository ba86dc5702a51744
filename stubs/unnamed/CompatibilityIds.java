// Stand-in for androidx.camera.core.impl.CameraConfig's default compatibility id.
package unnamed;

public final class CompatibilityIds {
    public static final Object DEFAULT = new Object();

    private CompatibilityIds() {
    }
}

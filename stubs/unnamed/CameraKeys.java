// Stand-in for the camera2 stream-use-case key holder.
package unnamed;

public final class CameraKeys {
    public static KeyHolder key = new KeyHolder();

    private CameraKeys() {
    }
}

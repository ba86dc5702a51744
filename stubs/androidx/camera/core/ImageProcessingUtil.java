// Stand-in for androidx.camera.core.ImageProcessingUtil (a is its static counter field).
package androidx.camera.core;

public final class ImageProcessingUtil {
    public static int a;

    private ImageProcessingUtil() {
    }
}

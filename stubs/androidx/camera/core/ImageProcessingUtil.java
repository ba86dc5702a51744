// Stand-in for androidx.camera.core.ImageProcessingUtil (sImageCount is its static counter field).
package androidx.camera.core;

public final class ImageProcessingUtil {
    public static int sImageCount;

    private ImageProcessingUtil() {
    }
}

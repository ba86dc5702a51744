// Stand-in for androidx.camera.core.ImageProxy (an AutoCloseable).
package unnamed;

public interface ImageProxy extends AutoCloseable {
}

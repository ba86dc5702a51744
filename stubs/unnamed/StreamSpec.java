// Stand-in for androidx.camera.core.impl.StreamSpec (type only).
package unnamed;

public interface StreamSpec {
}

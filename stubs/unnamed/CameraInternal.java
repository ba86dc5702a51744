// Stand-in for androidx.camera.core.impl.CameraInternal.
package unnamed;

public interface CameraInternal extends CameraHandle {
    Object getCameraInfo();
}

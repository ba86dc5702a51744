// Stand-in for androidx.camera.camera2.pipe.CameraGraph (type only).
package unnamed;

public interface CameraGraph {
}

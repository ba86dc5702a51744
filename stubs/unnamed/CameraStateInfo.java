// Stand-in for androidx.camera.camera2.pipe.CameraState (type only).
package unnamed;

public class CameraStateInfo {
}

// Stand-in for androidx.camera.camera2.pipe.CameraState (base of CameraStateClosing).
package unnamed;

public class qs {
}

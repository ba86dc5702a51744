// Stand-in for androidx.camera.camera2.pipe.CameraGraph.Config (type only).
package unnamed;

public final class GraphConfig {
}

/*
 * Holds a graph config and a camera graph that is assigned later; getCameraGraph returns the graph
 * once it is set and otherwise goes through throwUninitialized.
 */
package unnamed;

public final class CameraGraphHolder {
    public final GraphConfig graphConfig;
    public CameraGraph cameraGraph;

    public CameraGraphHolder(GraphConfig graphConfig) {
        this.graphConfig = graphConfig;
    }

    public final CameraGraph getCameraGraph() {
        CameraGraph localGraph = this.cameraGraph;
        if (localGraph != null) {
            return localGraph;
        } else {
            TargetUtilsKt.throwUninitialized("cameraGraph");
            throw null;
        }
    }
}

// Stand-in for CameraX's session-config simulation request.
package unnamed;

public final class SimulationRequest {
    public Object effects;
    public Object frameRateRange;
    public Object appUseCases;
}

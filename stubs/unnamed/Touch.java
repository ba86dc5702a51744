// Stand-in for CameraX's CameraUseCaseAdapterProvider internals (the parts simulateAddUseCases reads).
package unnamed;

public final class Touch {
    public Object cameraRepository;
    public Object cameraCoordinator;
    public Object configFactory;
    public Object streamSpecCalculator;
}

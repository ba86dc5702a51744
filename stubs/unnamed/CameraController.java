// Stand-in for camera2-pipe's Camera2CameraController (the fields its close handler uses).
package unnamed;

public final class CameraController {
    public final Object lock = new Object();
    public Object closed = Boolean.FALSE;
    public ControllerState state;
    public ControllerRegistry registry;
    public CompletableValue closedSignal = new CompletableValue();
    public CoroutineScope scope;
}

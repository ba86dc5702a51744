// Stand-in for camera2-pipe's ControllerState.
package unnamed;

public enum ControllerState {
    CLOSED
}

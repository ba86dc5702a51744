// Stand-in for the common CameraX base of a use case and its builder (type only).
package unnamed;

public interface tu2 {
}

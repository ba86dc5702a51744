// Stand-in for camera2-pipe's dispatcher priority.
package unnamed;

public enum Priority {
    THREAD
}

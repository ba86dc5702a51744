// Stand-in for camera2-pipe's Threads holder (its executor source).
package unnamed;

public final class ExecutorHolder {
    public Object source;
}

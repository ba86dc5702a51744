// Stand-in for camera2-pipe's thread name.
package unnamed;

public final class ThreadName {
    public final String name;

    public ThreadName(String name) {
        this.name = name;
    }
}

// Stand-in for camera2-pipe's thread-name factory.
package unnamed;

public final class ThreadNames {
    public static final String DEFAULT = "";

    private ThreadNames() {
    }

    public static ThreadName create(String prefix, String name) {
        return new ThreadName(prefix + name);
    }
}

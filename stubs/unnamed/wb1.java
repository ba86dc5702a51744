// Stand-in for a CameraX session-config helper (D wraps a built config).
package unnamed;

public final class wb1 {
    private wb1() {
    }

    public static Object D(Object sessionConfig) {
        return sessionConfig;
    }
}

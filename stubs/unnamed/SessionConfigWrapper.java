// Stand-in for a CameraX session-config helper (wrap wraps a built config).
package unnamed;

public final class SessionConfigWrapper {
    private SessionConfigWrapper() {
    }

    public static Object wrap(Object sessionConfig) {
        return sessionConfig;
    }
}

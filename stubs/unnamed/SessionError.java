// Stand-in for androidx.camera.core.impl.SessionConfig.SessionError (type only).
package unnamed;

public interface SessionError {
}

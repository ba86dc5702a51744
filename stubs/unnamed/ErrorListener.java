// Stand-in for androidx.camera.core.impl.SessionConfig.ErrorListener (onError).
package unnamed;

public interface ErrorListener {
    void onError(SessionError error);
}

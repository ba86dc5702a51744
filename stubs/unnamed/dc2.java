// Stand-in for androidx.camera.core.impl.SessionConfig.CloseableErrorListener (b closes it).
package unnamed;

public interface dc2 {
    void b();
}

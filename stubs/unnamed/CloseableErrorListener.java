// Stand-in for androidx.camera.core.impl.SessionConfig.CloseableErrorListener (close closes it).
package unnamed;

public interface CloseableErrorListener {
    void close();
}

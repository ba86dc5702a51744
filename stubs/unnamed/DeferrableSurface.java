// Stand-in for androidx.camera.core.impl.DeferrableSurface (close closes it).
package unnamed;

public interface DeferrableSurface {
    void close();
}

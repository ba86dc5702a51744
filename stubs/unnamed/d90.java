// Stand-in for androidx.camera.core.impl.DeferrableSurface (a closes it).
package unnamed;

public interface d90 {
    void a();
}

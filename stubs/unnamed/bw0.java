// Stand-in for a pending CameraX use-case update (d runs it).
package unnamed;

public interface bw0 {
    void d();
}

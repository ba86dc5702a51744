// Stand-in for androidx.camera.core.impl.SessionConfig.ErrorListener (onError is a).
package unnamed;

public interface ec2 {
    void a(gc2 error);
}

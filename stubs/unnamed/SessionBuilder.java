// Stand-in for androidx.camera.core.impl.SessionConfig.Builder (build is c); nothing is built here.
package unnamed;

public class SessionBuilder {
    public Object c() {
        return new Object();
    }
}

// Stand-in for androidx.camera.core.impl.SessionConfig.Builder (build); nothing is built here.
package unnamed;

public class SessionBuilder {
    public Object build() {
        return new Object();
    }
}

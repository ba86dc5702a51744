// Stand-in for androidx.camera.camera2.pipe.CameraError (a is its code).
package unnamed;

public final class iq {
    public final int a;

    public iq(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof iq && ((iq) other).a == a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }
}

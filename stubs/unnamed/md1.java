// Stand-in for a CameraX use-case builder that DeferredUpdate updates with a target size.
package unnamed;

import android.util.Size;

public abstract class md1 implements tu2 {
    public abstract SessionBuilder G(Size size);

    public abstract void D(Object sessionConfig);

    public abstract void q();
}

// Stand-in for androidx.camera.core.ImageAnalysis-style UseCase members that DeferredUpdate calls; no pipeline is built.
package unnamed;

import java.util.List;

public abstract class zv0 implements tu2 {
    public dc2 y;
    public d90 x;
    public Object h;
    public bh i;
    public SessionBuilder w;

    public abstract Object d();

    public abstract void f();

    public abstract void D(List sessionConfigs);

    public abstract void q();

    public abstract SessionBuilder F(dw0 config, bh streamSpec);
}

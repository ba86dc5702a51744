// Stand-in for kotlin.collections.AbstractMutableSet (size is a).
package unnamed;

import java.util.AbstractSet;

public abstract class j0 extends AbstractSet {
    public j0(int ignored) {
    }

    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}

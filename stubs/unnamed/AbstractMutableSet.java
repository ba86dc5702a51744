// Stand-in for kotlin.collections.AbstractMutableSet.
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractMutableSet extends AbstractSet {
    /**
     * The int is ignored; Kotlin's AbstractMutableSet constructor takes no argument.
     */
    public AbstractMutableSet(int ignored) {
    }

    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}

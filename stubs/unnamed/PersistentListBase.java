// Stand-in for kotlin.collections.AbstractList (the persistent list base).
package unnamed;

import java.util.AbstractList;

public abstract class PersistentListBase extends AbstractList {
    public PersistentListBase(int ignored) {
    }
}

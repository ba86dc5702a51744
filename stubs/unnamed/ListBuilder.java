// Stand-in for kotlinx.collections.immutable.PersistentList.Builder.
package unnamed;

import java.util.Collection;

public interface ListBuilder {
    boolean addAll(Collection elements);

    AbstractImmutableList build();
}

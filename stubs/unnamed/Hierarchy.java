// Stand-in for androidx.navigation NavDestination.hierarchy: the destination and its parents.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Hierarchy {
    private Hierarchy() {
    }

    public static Iterable of(Destination destination) {
        List chain = new ArrayList();
        for (Destination d = destination; d != null; d = d.parent) {
            chain.add(d);
        }
        return chain;
    }
}

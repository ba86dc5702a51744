// Stand-in for kotlin.collections.builders.ListBuilder (buildList's mutable list).
package unnamed;

import java.util.ArrayList;

public final class MutableListBuilder extends ArrayList {
}

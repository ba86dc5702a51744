// Stand-in for kotlin.collections.MutableSet as mutableSetOf() makes it (a LinkedHashSet).
package unnamed;

import java.util.LinkedHashSet;

public class MutableSet extends LinkedHashSet<Object> {
}

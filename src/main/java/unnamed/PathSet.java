package unnamed;

import java.util.LinkedHashSet;

/**
 * The paths of the selected file entries.
 */
public final class PathSet extends LinkedHashSet<String> {
}

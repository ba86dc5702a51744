// Stand-in for an unidentified library list of path nodes.
package unnamed;

import java.util.ArrayList;

public final class NodeList extends ArrayList {
}

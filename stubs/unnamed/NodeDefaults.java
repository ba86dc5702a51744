// Stand-in for an unidentified library holder of the shared empty NodeList.
package unnamed;

public final class NodeDefaults {
    public static final NodeList instance = new NodeList();

    private NodeDefaults() {
    }
}

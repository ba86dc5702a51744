// Stand-in for the LayoutNode constructor reference passed to Composer.createNode.
package unnamed;

public final class NodeFactory {
}

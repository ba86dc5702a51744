// Stand-in for a ComposeUiNode property setter (Function2 node, value).
package unnamed;

public final class NodeSetter {
}

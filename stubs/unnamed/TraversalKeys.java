// Stand-in for the foundation text-context-menu traversal key.
package unnamed;

public final class TraversalKeys {
  public static final Object FILTER = "androidx.compose.foundation.text.contextmenu";
}

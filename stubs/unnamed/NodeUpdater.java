// Stand-in for androidx.compose.runtime.Updater (nodes are not built here, so nothing is set).
package unnamed;

public final class NodeUpdater {
  public static void set(NodeSetter setter, Composer composer, Object value) {
  }

  public static void updateKeyHash(Composer composer) {
  }
}

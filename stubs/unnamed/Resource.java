// Stand-in for androidx.compose.ui.semantics.SemanticsNode.
package unnamed;

public class Resource {
  private final ResourceConfig config = new ResourceConfig();

  public ResourceConfig getConfig() {
    return config;
  }
}

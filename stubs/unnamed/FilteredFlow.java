// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData.
package unnamed;

import java.util.List;

public final class FilteredFlow {
  public final List components;

  public FilteredFlow(ReadOnlyView components) {
    this.components = components;
  }
}

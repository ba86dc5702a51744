// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator.
package unnamed;

public final class FilterMarker {
  public static final FilterItem SEPARATOR = new FilterItem();
}

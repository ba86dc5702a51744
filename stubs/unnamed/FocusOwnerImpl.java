// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl.
package unnamed;

public final class FocusOwnerImpl {
  public final FocusInvalidationManager invalidationManager = new FocusInvalidationManager();
}

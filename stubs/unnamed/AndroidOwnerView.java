// Stand-in for androidx.compose.ui.platform.AndroidComposeView (the Owner).
package unnamed;

public class AndroidOwnerView {
  public final MeasureAndLayoutDelegate layoutScheduler = new MeasureAndLayoutDelegate();
  private final FocusOwnerImpl focusOwner = new FocusOwnerImpl();

  /**
   * Does nothing here; Compose's schedules a layout pass.
   */
  public void scheduleMeasureAndLayout(Object node) {
  }

  public Object getFocusOwner() {
    return focusOwner;
  }
}

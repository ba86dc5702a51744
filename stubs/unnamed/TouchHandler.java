// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter (its onTouchEvent callback).
package unnamed;

public class TouchHandler {
  public Callback onTouchEvent;

  public Object callback() {
    return onTouchEvent;
  }
}

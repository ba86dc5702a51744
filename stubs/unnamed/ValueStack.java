// Stand-in for androidx.compose.runtime.changelist.Operations (operation argument stack).
package unnamed;

public final class ValueStack {
  public Object[] values = new Object[16];
  public int top;
  public int frameCount;
  public Frame[] frames = new Frame[16];

  /** One pushed operation: where its arguments start. */
  public static final class Frame {
    public int base;
  }
}

// Stand-in for androidx.compose.foundation.text.input.internal.TextLayoutState.
package unnamed;

public class Indicator {
  public final Source source = new Source();

  public LayoutOffsets getLayoutOffsets() {
    return null;
  }

  /** The layout input: the text laid out. */
  public static final class Source {
    public Object text;
  }
}

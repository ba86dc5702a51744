// Stand-in for Compose UI Alignment constants and ComposeUiNode setters.
package unnamed;

public final class UiDefaults {
  public static final HorizontalAlignment START = new HorizontalAlignment();
  public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment();
  public static final ComposeKey CENTER_VERTICALLY = new ComposeKey();
  public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter();
  public static final NodeSetter SET_LOCALS = new NodeSetter();
  public static final NodeSetter SET_KEY_HASH = new NodeSetter();
  public static final NodeSetter SET_MODIFIER = new NodeSetter();
}

// Stand-in for the when-mapping of Handle in the foundation TextFieldSelectionState.
package unnamed;

public final class TextSelectionModes {
  public static final int[] MAP = {1, 2, 3};
}

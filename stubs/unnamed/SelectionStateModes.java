// Stand-in for the when-mapping of Handle in the foundation SelectionManager.
package unnamed;

public final class SelectionStateModes {
  public static final int[] MAP = {3, 1, 2};
}

// Stand-in for the focus-properties probe scope of NodeKind.scheduleInvalidationOfAssociatedFocusTargets.
package unnamed;

public final class FocusPropertyProbe {
  public static Object lastValue;
  public static final Object SCOPE = new Object();
}

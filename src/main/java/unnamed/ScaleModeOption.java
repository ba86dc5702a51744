/*
 * Four distinct singleton options implementing bs0; with no equals defined they compare by
 * identity.
 */
package unnamed;

public final class ScaleModeOption implements bs0 {
  public static final ScaleModeOption NONE = new ScaleModeOption();
  public static final ScaleModeOption ONE_SHOT = new ScaleModeOption();
  public static final ScaleModeOption REPEAT = new ScaleModeOption();
  public static final ScaleModeOption UNTIL_DONE = new ScaleModeOption();
}

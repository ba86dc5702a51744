// Stand-in for an unidentified Compose composable taking a label, flag, style, modifier, content and action (nothing is drawn).
package unnamed;

public final class i40 {
  public static void c(String text, boolean flag, d40 style, Modifier modifier, TernaryFunction content, ActionCallback action, Composer composer, int changed) {
  }
}

// Stand-in for androidx.compose.material3.CheckboxKt (CheckboxImpl draws; nothing is drawn here).
package unnamed;

public final class et2 {
  public static void e(boolean enabled, ToggleableState state, Modifier modifier, pw colors, zh2 checkmarkStroke, zh2 outlineStroke, Composer composer, int changed) {
  }
}

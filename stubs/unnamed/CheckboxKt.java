// Stand-in for androidx.compose.material3.CheckboxKt (CheckboxImpl draws; nothing is drawn here).
package unnamed;

public final class CheckboxKt {
  public static void CheckboxImpl(boolean enabled, ToggleableState state, Modifier modifier, CheckboxColors colors, Stroke checkmarkStroke, Stroke outlineStroke, Composer composer, int changed) {
  }
}

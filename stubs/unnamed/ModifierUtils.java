// Stand-in for androidx.compose.ui.ComposedModifierKt.materialize and foundation ScrollKt.
package unnamed;

public final class ModifierUtils {
  public static Modifier materialize(Composer composer, Modifier modifier) {
    return modifier;
  }

  public static Object rememberScrollState(Composer composer) {
    Object state = composer.rememberedValue();
    if (state == ComposerKt.EMPTY) {
      state = new RememberedState(0, Constants.STATE_POLICY);
      composer.updateRememberedValue(state);
    }
    return state;
  }

  /**
   * Returns the modifier unchanged; Compose would add scrolling.
   */
  public static Modifier verticalScroll(Modifier modifier, Object scrollState) {
    return modifier;
  }
}

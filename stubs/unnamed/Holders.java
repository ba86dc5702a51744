// Stand-in for androidx.compose.runtime.saveable rememberSaveableStateHolder.
package unnamed;

import java.util.HashMap;

public final class Holders {
  public static StateHolder rememberHolder(Object factory, Composer composer, int changed) {
    // Plain remember here; Compose uses rememberSaveable, so its held state survives recreation.
    Object remembered = composer.rememberedValue();
    if (remembered == ComposerKt.EMPTY) {
      remembered = new StateHolder(null, new HashMap(), null);
      composer.updateRememberedValue(remembered);
    }
    return (StateHolder) remembered;
  }
}

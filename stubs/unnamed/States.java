// Stand-in for Compose runtime/foundation composables: rememberUpdatedState, CompositionLocalProvider and a text-context-menu provider.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class States {
  public static State rememberUpdatedState(Object value, Composer composer, int changed) {
    Object remembered = composer.rememberedValue();
    MutableState state;
    if (remembered == ComposerKt.EMPTY) {
      state = new RememberedState(value, Constants.STATE_POLICY);
      composer.updateRememberedValue(state);
    } else {
      state = (MutableState) remembered;
    }
    state.setValue(value);
    return state;
  }

  public static void provideLocals(ProvidedValue[] values, Object content, Composer composer, int changed) {
    Map<CompositionLocal, Object> outer = composer.locals;
    HashMap<CompositionLocal, Object> inner = new HashMap<>(outer);
    for (ProvidedValue value : values) {
      inner.put(value.local, value.value);
    }
    composer.locals = inner;
    try {
      ((Content) content).invoke(composer, changed >> 3 & 14);
    } finally {
      composer.locals = outer;
    }
  }

  public static void contentWithHolder(Modifier overlay, Content main, Composer composer, int changed) {
    main.invoke(composer, changed >> 3 & 14);
  }
}

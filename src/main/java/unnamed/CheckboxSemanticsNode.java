package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

/**
 * Checkbox node that exposes its toggle state to semantics and, where supported, to autofill.
 */
public final class CheckboxSemanticsNode extends tx {
  public hr2 toggleState;

  @Override
  public final void S0(nb2 semanticsPropertyReceiver) {
    lb2.h(semanticsPropertyReceiver, this.toggleState);
    lb2.c(semanticsPropertyReceiver, e4.y0);
    // Only On is reported as checked; Off and Indeterminate are both reported as unchecked.
    boolean enabled = this.toggleState == hr2.On;
    s7 autofillValue;
    // Autofill values exist only from API 26 on
    if (Build.VERSION.SDK_INT >= 26) {
      autofillValue = new s7(AutofillValue.forToggle(enabled));
    } else {
      autofillValue = null;
    }
    if (autofillValue != null) {
      lb2.e(semanticsPropertyReceiver, autofillValue);
    }
    lb2.b(semanticsPropertyReceiver, new fr2(semanticsPropertyReceiver, (byte) 1));
  }

  public CheckboxSemanticsNode(
      vf1 interactionSource,
      dy0 indication,
      boolean indicationEnabled,
      boolean enabled,
      String onClickLabel,
      o32 role,
      ActionCallback onClick) {
    super(interactionSource, indication, indicationEnabled, enabled, onClickLabel, role, onClick);
  }
}

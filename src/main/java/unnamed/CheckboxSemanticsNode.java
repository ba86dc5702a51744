/*
 * Clickable node that publishes checkbox semantics: the toggle state, the Checkbox role, an
 * autofill toggle value on API 26 and later, and a click action. The constructor passes every
 * argument unchanged to ClickableNode.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

public final class CheckboxSemanticsNode extends ClickableNode {
  public ToggleableState toggleState;

  @Override
  public final void applyAdditionalSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
    SemanticsPropertiesKt.setToggleableState(semanticsPropertyReceiver, this.toggleState);
    SemanticsPropertiesKt.setRole(semanticsPropertyReceiver, SemanticsRoles.Checkbox);
    // Only On is reported as checked; Off and Indeterminate are both reported as unchecked.
    boolean checked = this.toggleState == ToggleableState.On;
    AndroidAutofillValue autofillValue;
    // Autofill values exist only from API 26 on
    if (Build.VERSION.SDK_INT >= 26) {
      autofillValue = new AndroidAutofillValue(AutofillValue.forToggle(checked));
    } else {
      autofillValue = null;
    }
    // Below API 26 the autofill property is never set, so the receiver gets only state, role and
    // click.
    if (autofillValue != null) {
      SemanticsPropertiesKt.setAutofillValue(semanticsPropertyReceiver, autofillValue);
    }
    // The click action wraps the same receiver with kind 1 and is registered after the other
    // properties.
    SemanticsPropertiesKt.onClick(semanticsPropertyReceiver, new ToggleableClickAction(semanticsPropertyReceiver, (byte) 1));
  }

  public CheckboxSemanticsNode(
      MutableInteractionSource interactionSource,
      IndicationNodeFactory indication,
      boolean indicationEnabled,
      boolean enabled,
      String onClickLabel,
      SemanticsRole role,
      ActionCallback onClick) {
    super(interactionSource, indication, indicationEnabled, enabled, onClickLabel, role, onClick);
  }
}

// Stand-in for androidx.compose.ui.autofill.AndroidAutofillValue.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AndroidAutofillValue {
  public final AutofillValue value;

  public AndroidAutofillValue(AutofillValue value) {
    this.value = value;
  }
}

// Stand-in for androidx.compose.ui.autofill.AndroidAutofillValue.
package unnamed;

import android.view.autofill.AutofillValue;

public final class s7 {
  public final AutofillValue value;

  public s7(AutofillValue value) {
    this.value = value;
  }
}

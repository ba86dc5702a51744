// Stand-in for androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField (nothing is drawn; the composer records its value and its onValueChange).
package unnamed;

public final class TextFields {
  /** OutlinedTextField(value, onValueChange, label): runs its label. */
  public static void outlinedTextField(String value, Callback onValueChange, Content label, Composer composer) {
    composer.texts.add(value);
    composer.valueChanges.add(onValueChange);
    label.invoke(composer, 0);
  }
}

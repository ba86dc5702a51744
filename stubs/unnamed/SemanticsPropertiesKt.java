// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt setters (nothing reads semantics here).
package unnamed;

/**
 * Each setter drops its value, where Compose records it on the receiver.
 */
public final class SemanticsPropertiesKt {
  public static void setToggleableState(SemanticsPropertyReceiver receiver, ToggleableState state) {
  }

  public static void setRole(SemanticsPropertyReceiver receiver, Object role) {
  }

  public static void setAutofillValue(SemanticsPropertyReceiver receiver, AndroidAutofillValue value) {
  }

  public static void onClick(SemanticsPropertyReceiver receiver, ToggleableClickAction action) {
  }
}

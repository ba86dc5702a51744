// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt setters (nothing reads semantics here).
package unnamed;

public final class lb2 {
  public static void h(nb2 receiver, hr2 state) {
  }

  public static void c(nb2 receiver, Object role) {
  }

  public static void e(nb2 receiver, s7 value) {
  }

  public static void b(nb2 receiver, fr2 action) {
  }
}

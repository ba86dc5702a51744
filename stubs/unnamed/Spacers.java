// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer (nothing is drawn).
package unnamed;

public final class Spacers {
  public static void spacer(Composer composer, Modifier modifier) {
  }
}

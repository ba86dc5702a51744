// Stand-in for androidx.compose.runtime.ComposerKt (the Composer.Empty slot marker).
package unnamed;

public final class ComposerKt {
  public static final EmptyMarker EMPTY = new EmptyMarker();
}

// Stand-in for androidx.compose.material3.IconButtonKt.IconButton: runs its icon content.
package unnamed;

public final class Icons {
  public static void drawIcon(int changed, Content content, ActionCallback onClick, Composer composer, Object modifier,
      Object colors, Object interactionSource, boolean enabled) {
    // Enabled is ignored here; Material disables clicks when it is false.
    composer.clicks.add(onClick);
    content.invoke(composer, changed >> 18 & 14);
  }
}

// Stand-in for androidx.compose.material3.IconButtonKt.IconButton: runs its content.
package unnamed;

public final class IconButtonKt {
  public static void IconButton(int changed, IconButtonColors colors, ActionCallback onClick, Composer composer, Content content, Modifier modifier, GraphicsShape shape, boolean enabled) {
    // Enabled is ignored here; Material's IconButton takes no clicks when disabled.
    composer.clicks.add(onClick);
    content.invoke(composer, 0);
  }
}

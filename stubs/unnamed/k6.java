// Stand-in for androidx.compose.material3.IconButtonKt.IconButton: runs its content.
package unnamed;

public final class k6 {
  public static void d(int changed, u00 colors, ActionCallback onClick, Composer composer, Content content, Modifier modifier, cd2 shape, boolean enabled) {
    composer.clicks.add(onClick);
    content.invoke(composer, 0);
  }
}

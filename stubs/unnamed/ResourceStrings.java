// Stand-in for androidx.compose.ui.res.StringResources_androidKt.stringResource.
package unnamed;

public final class ResourceStrings {
  public static String string(int id, Composer composer) {
    return composer.context.getString(id);
  }
}

// Stand-in for a foundation text-context-menu provider composable.
package unnamed;

public final class LocalContents {
  public static void contentWithState(Modifier overlay, Content main, Composer composer, int changed) {
    main.invoke(composer, changed >> 3 & 14);
  }
}

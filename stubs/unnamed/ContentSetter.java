// Stand-in for the R8-merged restart lambdas of the text-context-menu provider composables.
package unnamed;

public final class ContentSetter implements Content {
  public final Modifier overlay;
  public final Content main;
  public final int changed;
  public final byte kind;

  public ContentSetter(Modifier overlay, Content main, int changed, byte kind) {
    this.overlay = overlay;
    this.main = main;
    this.changed = changed;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    if (kind == 3) {
      KeyboardSupportUtils.composeConditionalContent(overlay, main, (Composer) composer, this.changed | 1);
    } else {
      KeyboardSupportUtils.composePreviewContent(overlay, main, (Composer) composer, this.changed | 1);
    }
    return Unit.INSTANCE;
  }
}

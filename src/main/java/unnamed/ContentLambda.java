package unnamed;

/**
 * Composable lambda that shows the text resource at index.
 */
public final class ContentLambda implements TernaryFunction {
  public final int index;

  public ContentLambda(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    d42 scope = (d42) obj;
    Composer composer = (Composer) obj2;
    int intValue = (Integer) obj3;
    scope.getClass();
    // Skips the work when the composer reports that nothing changed since the last pass.
    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
      Texts.text(ResourceStrings.string(this.index, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}

package unnamed;

/**
 * Composable lambda that shows the text resource at index.
 */
public final class ContentLambda implements zp0 {
  public final int index;

  public ContentLambda(int index) {
    this.index = index;
  }

  @Override
  public final Object d(Object obj, Object obj2, Object obj3) {
    d42 scope = (d42) obj;
    zq0 composer = (zq0) obj2;
    int intValue = (Integer) obj3;
    scope.getClass();
    // Skips the work when the composer reports that nothing changed since the last pass.
    if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
      hp2.b(aj0.W(this.index, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    } else {
      composer.Q();
    }
    return fu2.a;
  }
}

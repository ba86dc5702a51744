// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: runs its block in a restart group keyed by key.
package unnamed;

public final class ComposableContent implements Content, TernaryFunction {
  public final int key;
  /**
   * This is stored but never read here, while Compose uses it to track and invalidate the lambda's
   * recompose scope.
   */
  public final boolean tracked;
  public final Object block;

  public ComposableContent(int key, boolean tracked, Object block) {
    this.key = key;
    this.tracked = tracked;
    this.block = block;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    Composer c = (Composer) composer;
    c.startRestartGroup(key);
    Object result = ((Content) block).invoke(c, changed);
    c.endRestartGroup();
    return result;
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    Composer c = (Composer) composer;
    c.startRestartGroup(key);
    Object result = ((TernaryFunction) block).invoke(scope, c, changed);
    c.endRestartGroup();
    return result;
  }
}

// Stand-in for the restart lambda of the lazy-layout SkippableItem composable.
package unnamed;

public final class FunctionSetter implements Content {
  public final Frame frame;
  public final Object host;
  public final int index;
  public final Object key;
  public final int changed;

  public FunctionSetter(Frame frame, Object host, int index, Object key, int changed) {
    this.frame = frame;
    this.host = host;
    this.index = index;
    this.key = key;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // This passes changed | 1 as it is; Compose's restart lambdas pass it through
    // updateChangedFlags first.
    KeyboardSupportUtils.composeFunctionWithArgs(frame, host, index, key, (Composer) composer, this.changed | 1);
    return Unit.INSTANCE;
  }
}

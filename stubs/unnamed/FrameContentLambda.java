// Stand-in for the item-content lambda of the lazy-layout SkippableItem composable.
package unnamed;

public final class FrameContentLambda implements Content {
  public final int index;
  public final Frame frame;
  public final Object key;

  public FrameContentLambda(int index, Frame frame, Object key) {
    this.index = index;
    this.frame = frame;
    this.key = key;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    return Unit.INSTANCE;
  }
}

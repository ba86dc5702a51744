// Stand-in for the content lambda of the foundation ProvideBothDefaultProviders composable.
package unnamed;

public final class PreviewContentLambda implements Content {
  public final Modifier overlay;
  public final MutableState state;
  public final Content main;
  public final StateHolder holder;
  public final ActionCallback reader;
  public final byte kind;

  public PreviewContentLambda(Modifier overlay, MutableState state, Content main, StateHolder holder, ActionCallback reader, byte kind) {
    this.overlay = overlay;
    this.state = state;
    this.main = main;
    this.holder = holder;
    this.reader = reader;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    return main.invoke(composer, 0);
  }
}

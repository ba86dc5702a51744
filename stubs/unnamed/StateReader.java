// Stand-in for the R8-merged lambda that reads a State (the text-context-menu state provider).
package unnamed;

public final class StateReader implements ActionCallback {
  public final MutableState state;
  public final byte kind;

  public StateReader(MutableState state, byte kind) {
    this.state = state;
    this.kind = kind;
  }

  @Override
  public Object run() {
    return state.getValue();
  }
}

// Stand-in for a foundation suspend lambda that calls a callback (no coroutine engine runs here).
package unnamed;

public final class CallbackWrapper {
  public final Callback callback;

  public CallbackWrapper(Callback callback, Object continuation, byte kind) {
    this.callback = callback;
  }
}

// Stand-in for a material3 switch-thumb animation coroutine lambda (no coroutine engine runs here).
package unnamed;

public final class SwitchThumbAttachLambda {
  public final SliderLayoutNode node;
  public final Object continuation;
  public final byte kind;

  public SwitchThumbAttachLambda(SliderLayoutNode node, Object continuation, byte kind) {
    this.node = node;
    this.continuation = continuation;
    this.kind = kind;
  }
}

// Stand-in for a material3 switch-thumb animation coroutine lambda (no coroutine engine runs here).
package unnamed;

public final class SwitchThumbAnimationLambda {
  public final SliderLayoutNode node;
  public final float target;
  public final Object continuation;
  public final byte kind;

  public SwitchThumbAnimationLambda(SliderLayoutNode node, float target, Object continuation, byte kind) {
    this.node = node;
    this.target = target;
    this.continuation = continuation;
    this.kind = kind;
  }
}

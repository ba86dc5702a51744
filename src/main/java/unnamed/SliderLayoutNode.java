package unnamed;

/**
 * Layout node that sizes a square child from an animated size and places it at an animated
 * horizontal offset.
 */
public final class SliderLayoutNode extends xd1 implements q41 {
  public MutableInteractionSource layoutScope;
  public boolean reverse;
  public xf2 state;
  public boolean isExpanded;
  public yb startValue;
  public yb endValue;
  public float anchorX;
  public float anchorY;

  @Override
  public final boolean E0() {
    return false;
  }

  @Override
  public final void H0() {
    Dispatcher.launch(D0(), null, null, new j2(this, null, (byte) 19), 3);
  }

  @Override
  public final xc1 e(yc1 measureScope, rc1 constraints, long l) {
    float dimension = f11.a0;
    // True only when both dimensions passed in are nonzero under these constraints.
    boolean z = constraints.f(h30.h(l)) != 0 && constraints.W(h30.g(l)) != 0;
    float progress =
        measureScope.y(
            this.isExpanded
                ? f11.T
                : (!z && !this.reverse) ? qk2.b : qk2.a);
    yb anim = this.endValue;
    // The running size animation wins over the freshly computed target once it exists; the
    // fraction is truncated toward zero.
    int i = (int) (anim != null ? ((Number) anim.d()).floatValue() : progress);
    if (i < 0) {
      Preconditions.illegalArgument("width and height must be >= 0");
    }
    kt1 placeable = constraints.e(i30.h(i, i, i, i));
    // Centres the child on the track: half the space left over once the child's size is taken off.
    float dy = measureScope.y((qk2.d - measureScope.z0(progress)) / 2.0f);
    float xLeftMax = measureScope.y(qk2.c - qk2.a - qk2.e);
    // Expanded offsets are fixed distances from either edge; collapsed ones sit at the far edge
    // when reversed, otherwise at the centring offset.
    float xStart = (this.isExpanded && this.reverse) ? xLeftMax - measureScope.y(dimension) : (this.isExpanded && !this.reverse) ? measureScope.y(dimension) : this.reverse ? xLeftMax : dy;
    yb anim2 = this.endValue;
    Float endTarget = anim2 != null ? (Float) anim2.e.getValue() : null;
    // Starts a new animation only when the target changed, so measuring again with the same target
    // does not restart it.
    if (endTarget == null || endTarget.floatValue() != progress) {
      Dispatcher.launch(D0(), null, null, new tq2(this, progress, null, (byte) 0), 3);
    }
    yb anim3 = this.startValue;
    Float startTarget = anim3 != null ? (Float) anim3.e.getValue() : null;
    if (startTarget == null || startTarget.floatValue() != xStart) {
      Dispatcher.launch(D0(), null, null, new tq2(this, xStart, null, (byte) 1), 3);
    }
    // First measurement: remember the initial size and offset
    if (Float.isNaN(this.anchorY) && Float.isNaN(this.anchorX)) {
      this.anchorY = progress;
      this.anchorX = xStart;
    }
    x6 placement = new x6(placeable, this, xStart);
    return measureScope.l0(i, i, rg0.T, placement);
  }
}

/*
 * Layout node that measures a switch thumb as a square and places it along the track. measure
 * picks a target size and offset from the pressed and checked flags and from whether the child has
 * content. It launches animations toward those targets when the animatables' targets differ and
 * sizes the child from the size animation's current value. onAttach launches a separate coroutine
 * when the node attaches.
 */
package unnamed;

public final class SliderLayoutNode extends ModifierNode implements MeasuringLayoutModifierNode {
  public MutableInteractionSource interactionSource;
  public boolean checked;
  public xf2 state;
  public boolean isPressed;
  public Animatable offsetAnim;
  public Animatable sizeAnim;
  public float initialOffset;
  public float initialSize;

  @Override
  public final boolean shouldAutoInvalidate() {
    return false;
  }

  @Override
  public final void onAttach() {
    Dispatcher.launch(getCoroutineScope(), null, null, new SwitchThumbAttachLambda(this, null, (byte) 19), 3);
  }

  @Override
  public final MeasureResult measure(LayoutMeasureScope measureScope, Measurable measurable, long constraints) {
    float trackOutlineWidth = SwitchTokens.TrackOutlineWidth;
    // The child counts as having content only when both its max intrinsic height and width are
    // non-zero.
    boolean hasContent = measurable.maxIntrinsicHeight(Constraints.getMaxWidth(constraints)) != 0 && measurable.maxIntrinsicWidth(Constraints.getMaxHeight(constraints)) != 0;
    // Pressed uses the pressed handle width; otherwise an empty unchecked thumb gets the unchecked
    // diameter and every other case the full thumb diameter.
    float size =
        measureScope.toPx(
            this.isPressed
                ? SwitchTokens.PressedHandleWidth
                : (!hasContent && !this.checked) ? SwitchKt.UncheckedThumbDiameter : SwitchKt.ThumbDiameter);
    Animatable anim = this.sizeAnim;
    // Before a size animation exists the target size is used directly; the float is truncated to
    // int, e.g. 23.7 px gives 23.
    int actualSize = (int) (anim != null ? ((Number) anim.getValue()).floatValue() : size);
    if (actualSize < 0) {
      Preconditions.illegalArgument("width and height must be >= 0");
    }
    // Fixed constraints force the child to exactly actualSize by actualSize.
    Placeable placeable = measurable.measure(Constraints.pack(actualSize, actualSize, actualSize, actualSize));
    // minBound centres the target size within the switch height: half of the height minus the size
    // converted back to dp.
    float minBound = measureScope.toPx((SwitchKt.SwitchHeight - measureScope.toDp(size)) / 2.0f);
    float maxBound = measureScope.toPx(SwitchKt.SwitchWidth - SwitchKt.ThumbDiameter - SwitchKt.ThumbPadding);
    // Pressed offsets are fixed distances from either edge; otherwise the child sits at the far edge
    // when checked, else at the centring offset.
    float offset = (this.isPressed && this.checked) ? maxBound - measureScope.toPx(trackOutlineWidth) : (this.isPressed && !this.checked) ? measureScope.toPx(trackOutlineWidth) : this.checked ? maxBound : minBound;
    Animatable anim2 = this.sizeAnim;
    Float sizeTarget = anim2 != null ? (Float) anim2.targetValueState.getValue() : null;
    // A size animation launches only when none exists or its target differs, so repeated measures
    // with unchanged state launch nothing.
    if (sizeTarget == null || sizeTarget.floatValue() != size) {
      Dispatcher.launch(getCoroutineScope(), null, null, new SwitchThumbAnimationLambda(this, size, null, (byte) 0), 3);
    }
    Animatable anim3 = this.offsetAnim;
    Float offsetTarget = anim3 != null ? (Float) anim3.targetValueState.getValue() : null;
    if (offsetTarget == null || offsetTarget.floatValue() != offset) {
      Dispatcher.launch(getCoroutineScope(), null, null, new SwitchThumbAnimationLambda(this, offset, null, (byte) 1), 3);
    }
    // First measurement: remember the initial size and offset
    if (Float.isNaN(this.initialSize) && Float.isNaN(this.initialOffset)) {
      this.initialSize = size;
      this.initialOffset = offset;
    }
    // The layout takes the square animated size and no alignment lines, and placement receives the
    // computed offset.
    return measureScope.layout(actualSize, actualSize, EmptyMapHolder.EMPTY, new SwitchThumbPlacement(placeable, this, offset));
  }
}

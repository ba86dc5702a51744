/*
 * Packs three behaviours into one three-argument function, chosen by the kind byte given at
 * construction. Kinds 0 and 1 are composable bodies that take the composer from the second
 * argument and change flags from the third. Kind 0 emits a row holding a weighted title text and
 * an icon tied to the callback. Kind 1 shows an empty-state view built from three string resources
 * and the callback. Any other kind is a layout measure step that caps a child's height with a Dp
 * value read from the callback.
 */
package unnamed;

import com.selvoto.keyboard.preview.R;

public final class ContentComposable implements TernaryFunction {
    public final ActionCallback source;
    public final byte kind;

    public ContentComposable(ActionCallback source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;

                // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear: flags 16
                // gives false, while flags 17 or 0 gives true.
                boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 17) != 16);

                if (shouldExecute) {
                    Modifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 4.0F, 7);

                    RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Utils.defaultModifier, UiDefaults.CENTER_VERTICALLY, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier resolvedModifier = ModifierUtils.materialize(composer, modifier);

                    // startNode must come before createNode or useNode, and the NodeUpdater calls
                    // must follow, because they write onto the node just chosen. On first
                    // insertion a new node is built from the factory; otherwise the existing one
                    // is reused.
                    composer.startNode();

                    if (composer.inserting) {
                        composer.createNode(Canvas.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(UiDefaults.SET_LOCALS, composer, localMap);
                    NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, hashCode);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, resolvedModifier);

                    TextStyle titleStyle = ((Typography) composer.consume(ColorTokens.localTypography)).titleStyle;
                    long contentColor = ((Color) composer.consume(ThemeKeys.themeKey)).value;

                    // The title text gets a WeightModifier of 1 with fill set, so it shares the
                    // row with the icon that follows. It is drawn in the consumed title style and
                    // theme color.
                    Texts.text(
                            "Keyvale", new WeightModifier(1.0F, true), contentColor,
                            0L, null, 0L, null, 0L, 0,
                            false, 0, 0, titleStyle,
                            composer, 6, 0, 131064
                    );

                    Icons.drawIcon(
                            1572864, Utils.defaultFlags, source, composer,
                            null, null, null, false
                    );

                    // endGroup(true) closes the node opened by startNode once both children have
                    // been emitted.
                    composer.endGroup(true);
                } else {
                    // When execution is skipped, skipToGroupEnd leaves the earlier output of this
                    // group in place.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;

                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    int emptyTitleRes = R.string.contacts_empty_title;
                    int emptyBodyRes = R.string.contacts_empty;
                    int addFriendRes = R.string.add_friend;

                    EmptyStateContent.show(emptyTitleRes, emptyBodyRes, addFriendRes, source, composer, 0);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                // Third argument is the packed constraints, second is the child to measure and
                // first is the scope that converts and lays out.
                MeasureScope measureScope = (MeasureScope) p1;
                Child measurable = (Child) p2;
                long constraints = ((Constraints) p3).packed;

                float maxHeightDp = ((Dp) source.run()).value;
                // A NaN Dp counts as unspecified and yields a height of 0; any other value is
                // converted to pixels through the measure scope before coerceRange applies the
                // constraints.
                int height = !Dp.equalsFloat(maxHeightDp, Float.NaN)
                        ? measureScope.toPx(maxHeightDp)
                        : 0;

                int maxHeight = RangeUtils.coerceRange(height, constraints);

                // The child is measured with only the maximum height replaced. The layout then
                // takes the child's own width and height, and PlacementBlock does the placement.
                Placeable placeable = measurable.measure(Constraints.withMaxHeight(constraints, 0, 0, maxHeight, 0, 11));
                int width = placeable.width;
                int layoutHeight = placeable.height;

                PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 9);

                return measureScope.layout(width, layoutHeight, EmptyMapHolder.EMPTY, placementBlock);
            }
        }
    }
}

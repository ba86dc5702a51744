package unnamed;

import com.selvoto.keyboard.preview.R;

/**
 * kind selects the content. 0 is the title row and 1 is the empty-contacts state. Any other value
 * acts as a measure policy capping height at the Dp that source yields.
 */
public final class ContentComposable implements ComposeContentLambda {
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

                // 17 covers bits 0 and 4. Example: flags 16 passes false as the second argument,
                // while flags 17 or 0 passes true.
                boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 17) != 16);

                if (shouldExecute) {
                    Painter modifier = ModifierFactory.padding(ModifierCompanion.instance, 0.0F, 0.0F, 0.0F, 4.0F, 7);

                    ComposeKey keyKey = ComposeKeys.paddingA;

                    CompositionScope scopeKey = ComposeFactory.createCompositionScope(Utils.defaultModifier, keyKey, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getLocalMap();
                    Painter resolvedModifier = ModifierUtils.applyModifier(composer, modifier);

                    composer.startRestartGroup();

                    // Creates the node on first insertion and reuses it otherwise. This must
                    // precede the set calls that fill it.
                    if (composer.inserting) {
                        composer.createNode(Canvas.nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils.set(ComposeKeys.paddingE, composer, scopeKey);
                    ComposeUtils.set(ComposeKeys.paddingF, composer, localMap);
                    Integer boxedHash = hashCode;
                    ComposeUtils.set(ComposeKeys.paddingD, composer, boxedHash);
                    ComposeUtils.startNode(composer);
                    ComposeUtils.set(ComposeKeys.paddingC, composer, resolvedModifier);

                    TextAppearance color = ((ColorProvider) composer.consume(ColorTokens.defaultColors)).colors;
                    long contentColor = ((ThemeHolder) composer.consume(ThemeKeys.themeKey)).fontSize;

                    TextComposables.Text(
                            "Keyvale", new TextStyle(1.0F, true), contentColor,
                            0L, null, 0L, null, 0L, 0,
                            false, 0, 0, color,
                            composer, 6, 0, 131064
                    );

                    Icons.drawIcon(
                            1572864, Utils.defaultFlags, source, composer,
                            null, null, null, false
                    );

                    // Closes the group opened by startRestartGroup; the two must stay paired.
                    composer.endRestartGroup(true);
                } else {
                    // Skips without re-emitting, leaving the previous output in place.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;

                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Each call reads the resource ids anew and passes them to the empty-state
                    // content.
                    int emptyTitleRes = R.string.contacts_empty_title;
                    int emptyBodyRes = R.string.contacts_empty;
                    int addFriendRes = R.string.add_friend;

                    EmptyStateContent.show(emptyTitleRes, emptyBodyRes, addFriendRes, source, composer, 0);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Here p1 is the measure scope, p2 the child and p3 the packed constraints.
            default: {
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                long p = ((Constraints) p3).packed;

                // source is read on every measure pass, so a changed Dp applies on the next
                // layout.
                float clock = ((Dp) source.get()).value;
                // A NaN Dp yields height 0 instead of a converted pixel value.
                int height = !Dp.equalsFloat(clock, Float.NaN)
                        ? measureScope.toPx(clock)
                        : 0;

                int constraints2 = RangeUtils.coerceRange(height, p);

                Layout placeable = measurable.measure(Constraints.withMaxHeight(p, 0, 0, constraints2, 0, 11));
                int width = placeable.width;
                int layoutHeight = placeable.height;

                PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 9);

                return measureScope.layout(width, layoutHeight, Alignments.defaultAlignment, placementBlock);
            }
        }
    }
}

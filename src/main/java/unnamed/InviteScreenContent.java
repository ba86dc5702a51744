/*
 * Draws one of two scrolling, padded columns as a composable body that takes padding, a composer
 * and change flags. Kind 0 shows a three-step pairing page: a step indicator, a code card, and a
 * card built from the context, page and both states. It then adds an error line while replyState
 * holds a string and a result dialog while inviteState holds a result. Any other kind shows a
 * group page with an avatar header, a card of contact names with the selected set, and two buttons
 * that each act on one of the states. Both branches emit layout nodes and remember values across
 * recompositions the same way.
 */
package unnamed;

import android.content.Context;

import com.selvoto.keyboard.preview.R;

import java.util.List;

public final class InviteScreenContent implements TernaryFunction
{
    /**
     * kind picks the branch, and state, label and onClick are cast to different types in each, so
     * their types must match the kind used.
     */
    public final byte kind;
    public final Object state, label, onClick;
    public final Context context;
    public final MutableState inviteState, replyState;

    public InviteScreenContent(Object state, Object label, Object onClick, Context context, MutableState inviteState, MutableState replyState, byte kind)
    {
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.onClick = onClick;
        this.context = context;
        this.inviteState = inviteState;
        this.replyState = replyState;
    }

    @Override public final Object invoke(Object paddingArg, Object composerArg, Object changedArg)
    {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final EmptyMarker empty = ComposerKt.EMPTY;
        final NodeFactory nodeFactory = Canvas.NODE_FACTORY;
        final Object onClickValue = this.onClick;
        final Object labelValue = this.label;
        final Object stateValue = this.state;
        switch (kind)
        {
        case 0:
        {
            final StepPager page = (StepPager) stateValue;
            final String text = (String) labelValue;
            final ActionCallback onClick = (ActionCallback) onClickValue;
            final ContentPadding padding = (ContentPadding) paddingArg;
            final Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // When the caller has not settled whether padding changed, the composer is asked: 2
            // marks it unchanged, 4 marks it changed.
            if ((changed & 0b110) == 0)
            {
                if (!composer.changed(padding))
                {
                    changed |= 2;
                }
                else
                {
                    changed |= 0b0100;
                }
            }
            // The second argument is false only when bits 0, 1 and 4 read 0x12: padding unchanged,
            // bit 4 set, bit 0 clear. Example: a caller value of 0x10 with unchanged padding
            // becomes 0x12, so the flag is false; a value of 0 becomes 2 and the flag is true.
            // When shouldExecute returns false, the body is skipped through skipToGroupEnd.
            if (composer.shouldExecute(changed & 0b01, (changed & 0x13) != 0x12))
            {
                final Modifier first = ModifierUtils.verticalScroll(PaddingModifiers.withPadding(SizeModifiers.FILL_MAX_SIZE, padding), ModifierUtils.rememberScrollState(composer));
                final Modifier second = PaddingModifiers.symmetric(first, 20.0F, 8.0F);
                // Children are stacked with 14 units between them and aligned to the start.
                final ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(14.0F, new Helpers((byte) 0)), UiDefaults.START, composer, 0x06);
                final int keyHash = Long.hashCode(composer.compoundKeyHash);
                final CompositionLocalMap locals = composer.currentLocalMap();
                final Modifier materialized = ModifierUtils.materialize(composer, second);
                // A node is created on first insertion and reused afterwards. The four setters
                // below must follow so they apply to the node just entered, and the node stays
                // open until endGroup(true).
                composer.startNode();
                if (composer.inserting)
                {
                    composer.createNode(nodeFactory);
                }
                else
                {
                    composer.useNode();
                }
                NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
                NodeUpdater.set(UiDefaults.SET_LOCALS, composer, locals);
                NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, keyHash);
                NodeUpdater.updateKeyHash(composer);
                NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
                // The three labels are read from string resources on each pass and handed to the
                // indicator with the page's current step.
                final List steps = ListsKt.listOf(new String[]{ResourceStrings.string(R.string.step_invite, composer), ResourceStrings.string(R.string.step_reply, composer), ResourceStrings.string(R.string.step_done, composer)});
                TargetUtilsKt.stepIndicator(page.currentStep(), steps, composer, 0);
                TargetUtilsKt.sectionCard(null, ComposableLambdas.remember(241542559, new CodeSectionContent(text, onClick, (byte) 0), composer), composer, 0x30);
                final Context context = this.context;
                final MutableState inviteState = this.inviteState;
                final State replyState = this.replyState;
                TargetUtilsKt.sectionCard(null, ComposableLambdas.remember(-1238840568, new SectionContent(context, page, inviteState, replyState, (byte) 0), composer), composer, 0x30);
                // Each branch opens a replace group with its own key, so the error-present and
                // error-absent cases keep separate slots; either way the group is closed with
                // endGroup(false).
                final String error = (String) replyState.getValue();
                if (error == null)
                {
                    composer.startReplaceGroup(-403226811);
                }
                else
                {
                    composer.startReplaceGroup(-403226810);
                    PairingWidgets.errorMessage(error, composer, 0x00);
                }
                composer.endGroup(false);
                final PairingResult result = (PairingResult) inviteState.getValue();
                if (result == null)
                {
                    composer.startReplaceGroup(-403176126);
                }
                else
                {
                    composer.startReplaceGroup(-403176125);
                    // The result handler is rebuilt when a different context instance arrives or
                    // nothing is remembered yet; otherwise the stored one is reused across
                    // recompositions.
                    final boolean contextChanged = composer.changedInstance(context);
                    Object handler = composer.rememberedValue();
                    if ((contextChanged) || (handler == empty))
                    {
                        handler = new PairingResultHandler(context, inviteState, replyState, page, (byte) 0);
                        composer.updateRememberedValue(handler);
                    }
                    PairingWidgets.resultDialog(result, (Callback) handler, composer, 0x00);
                }
                composer.endGroup(false);
                // Closes the column node opened at the top of this branch.
                composer.endGroup(true);
            }
            else
            {
                // Reached when shouldExecute returns false; the composer skips over this group's
                // stored content.
                composer.skipToGroupEnd();
            }
            return unit;
        }
        default:
        {
            final StoredPage group = (StoredPage) stateValue;
            final List contactNames = (List) labelValue;
            final MutableSet selected = (MutableSet) onClickValue;
            final ContentPadding padding = (ContentPadding) paddingArg;
            final Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 0b110) == 0)
            {
                if (!composer.changed(padding))
                {
                    changed |= 2;
                }
                else
                {
                    changed |= 0b0100;
                }
            }
            if (composer.shouldExecute(changed & 0b01, (changed & 0x13) != 0x12))
            {
                final float horizontal = 20.0F;
                // Uses the same scroll and outer padding as kind 0, then applies symmetricDefault
                // with 20 horizontal and 0 vertical.
                final Modifier base = PaddingModifiers.symmetricDefault(ModifierUtils.verticalScroll(PaddingModifiers.withPadding(SizeModifiers.FILL_MAX_SIZE, padding), ModifierUtils.rememberScrollState(composer)), horizontal, 0.0F, 0b10);
                final ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(14.0F, new Helpers((byte) 0)), UiDefaults.START, composer, 0b0110);
                final int columnHash = Long.hashCode(composer.compoundKeyHash);
                final CompositionLocalMap columnLocals = composer.currentLocalMap();
                final Modifier columnModifier = ModifierUtils.materialize(composer, base);
                composer.startNode();
                if (composer.inserting)
                {
                    composer.createNode(nodeFactory);
                }
                else
                {
                    composer.useNode();
                }
                // The four setters are held in locals because the column, header and row nodes
                // below all reuse them.
                final NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                final NodeSetter setLocals = UiDefaults.SET_LOCALS;
                NodeUpdater.set(setLocals, composer, columnLocals);
                final NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
                NodeUpdater.set(setKeyHash, composer, columnHash);
                NodeUpdater.updateKeyHash(composer);
                final NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                NodeUpdater.set(setModifier, composer, columnModifier);

                // Header: avatar, name and the shared-key caption
                final FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                final HorizontalAlignment centered = UiDefaults.CENTER_HORIZONTALLY;
                // The header is a nested node that fills the width, with its children centered
                // horizontally using the shared header arrangement.
                final ColumnMeasurePolicy headerPolicy = ColumnLayout.measurePolicy(PairingWidgets.HEADER_ARRANGEMENT, centered, composer, 0x30);
                final int headerHash = Long.hashCode(composer.compoundKeyHash);
                final CompositionLocalMap headerLocals = composer.currentLocalMap();
                final Modifier headerModifier = ModifierUtils.materialize(composer, fillWidth);
                composer.startNode();
                if (composer.inserting)
                {
                    composer.createNode(nodeFactory);
                }
                else
                {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                NodeUpdater.set(setLocals, composer, headerLocals);
                NodeUpdater.set(setKeyHash, composer, headerHash);
                NodeUpdater.updateKeyHash(composer);
                NodeUpdater.set(setModifier, composer, headerModifier);
                // The group name feeds both the avatar and the title text beneath it.
                TargetUtilsKt.avatar(group.name, 84.0F, false, composer, 0x30, 4);
                final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // A 12-unit gap separates the avatar from the name.
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
                final CompositionLocal typographyLocal = ColorTokens.localTypography;
                Texts.text(group.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 131070);
                final String sharedKey = ResourceStrings.string(R.string.group_shared_key, composer);
                // Both text styles come from the typography local, and the caption takes the color
                // scheme's secondaryText color.
                final TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelStyle;
                Texts.text(sharedKey, null, ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                // Closes the header node before the contacts card is added to the outer column.
                composer.endGroup(true);
                // The card gets the contact names, the selected set, the context and the group.
                TargetUtilsKt.sectionCard(null, ComposableLambdas.remember(-1297129184, new SectionContent(contactNames, selected, this.context, group), composer), composer, 0x30);

                // Row with the two action buttons
                final RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, new Helpers((byte) 0)), UiDefaults.CENTER_VERTICALLY, composer, 6);
                // The buttons sit in a row spaced 10 units apart and centered vertically.
                final int rowHash = Long.hashCode(composer.compoundKeyHash);
                final CompositionLocalMap rowLocals = composer.currentLocalMap();
                final Modifier rowModifier = ModifierUtils.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting)
                {
                    composer.createNode(nodeFactory);
                }
                else
                {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                NodeUpdater.set(setKeyHash, composer, rowHash);
                NodeUpdater.updateKeyHash(composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                // Each action is created only on the first composition, when nothing is remembered
                // yet, and the same instance is reused after that.
                Object firstAction = composer.rememberedValue();
                if (firstAction == empty)
                {
                    // The first button acts on inviteState with action kind 11.
                    firstAction = new StateAction(this.inviteState, (byte) 11);
                    composer.updateRememberedValue(firstAction);
                }
                // Weight 1 on each button gives the two an equal share of the row.
                TargetUtilsKt.button((ActionCallback) firstAction, new WeightModifier(1.0F, true), false, null, null, null, null, ComposableLambdas.FIRST_BUTTON_CONTENT, composer, 805306374, 508);
                Object secondAction = composer.rememberedValue();
                if (secondAction == empty)
                {
                    // The second button acts on replyState with action kind 8.
                    secondAction = new StateAction(this.replyState, (byte) 8);
                    composer.updateRememberedValue(secondAction);
                }
                TargetUtilsKt.button((ActionCallback) secondAction, new WeightModifier(1.0F, true), false, null, null, null, null, ComposableLambdas.SECOND_BUTTON_CONTENT, composer, 805306374, 508);
                // The first endGroup closes the row node and the second closes the outer column.
                composer.endGroup(true);
                composer.endGroup(true);
            }
            else
            {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        }
    }

}

/*
 * Draws a card body: my invite line as text, with a copy button below it whose click runs the
 * given callback.
 */
package unnamed;

import com.selvoto.keyboard.preview.R;

/**
 * Kind 0: card body with my invite line and the button that copies it.
 */
public final class CodeSectionContent implements TernaryFunction {
    public final byte kind;
    public final String text;
    public final ActionCallback onClick;

    public CodeSectionContent(String text, ActionCallback onClick, byte kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer allows skipping and nothing changed, the text and button already drawn
        // are kept as they are.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // The button label is remembered under its own key, so later passes reuse it instead
            // of building it again.
            TargetUtilsKt.button(onClick, null, false, null, null, null, null, ComposableLambdas.remember(-1530233601, new ContentLambda(R.string.copy_invite), composer), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

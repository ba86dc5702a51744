/*
 * Draws the body of a pairing or group card in Compose. Kind 0 shows one paste button whose
 * handler reads the clipboard and parses it with Sealing. It then either writes an error into
 * replyState or stores a PairingResult in inviteState. Kind 1 shows a toggle button for each
 * contact name and keeps the choice in the shared selected set. Each constructor fills only the
 * fields of its kind and leaves the others null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.selvoto.keyboard.preview.R;

import java.util.List;
import java.util.Set;

/**
 * Card body: kind 0 is the reply step (paste the friend's reply: a pairing reply becomes the
 * result, anything else the error), kind 1 the group's member selection (a tap toggles a contact).
 */
public final class SectionContent implements TernaryFunction {
    public final byte kind;
    public final Context context;
    public final StepPager page;
    public final MutableState inviteState;
    public final State replyState;
    public final List contactNames;
    public final Set selected;
    public final StoredPage group;

    public SectionContent(Context context, StepPager page, MutableState inviteState, State replyState, byte kind) {
        this.kind = kind;
        this.context = context;
        this.page = page;
        this.inviteState = inviteState;
        this.replyState = replyState;
        this.contactNames = null;
        this.selected = null;
        this.group = null;
    }

    public SectionContent(List contactNames, Set selected, Context context, StoredPage group) {
        this.kind = 1;
        this.context = context;
        this.page = null;
        this.inviteState = null;
        this.replyState = null;
        this.contactNames = contactNames;
        this.selected = selected;
        this.group = group;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports that nothing changed, the whole body is skipped and the
        // earlier output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            TargetUtilsKt.button(this::pasteReply, null, false, null, null, null, null, ComposableLambdas.remember(-1530233602, new ContentLambda(R.string.paste_reply), composer), composer, 805306368, 510);
            return Unit.INSTANCE;
        }
        for (Object name : contactNames) {
            // remove returns true when the name was present, so add runs only for a name not yet
            // chosen: one tap selects a contact and the next deselects it.
            ActionCallback toggle = () -> selected.remove(name) || selected.add(name);
            TernaryFunction label = (rowScope, rowComposer, flags) -> {
                // The check mark reflects the selected set as it is when this row is composed.
                Texts.text((selected.contains(name) ? "\u2713 " : "") + name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) rowComposer, 0, 0, 262142);
                return Unit.INSTANCE;
            };
            TargetUtilsKt.button(toggle, null, false, null, null, null, null, label, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    private Object pasteReply() {
        ClipData clip = context.getSystemService(ClipboardManager.class).getPrimaryClip();
        // Only the first clip item is read; a missing or empty clip leaves outcome null, which is
        // reported as not a reply.
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(context);
        Outcome outcome = text == null ? null : Sealing.parse(text.toString(), Storage.peers);
        // For kind 0 replyState must be a MutableState; it holds the error text for the reply
        // step, or null when there is none.
        MutableState error = (MutableState) replyState;
        if (!(outcome instanceof AckResult)) {
            error.setValue(context.getString(R.string.pairing_not_reply));
        } else if (((AckResult) outcome).mine) {
            error.setValue(context.getString(R.string.kb_ack_mine));
        } else if (((AckResult) outcome).known != null) {
            error.setValue(context.getString(R.string.kb_ack_known, ((AckResult) outcome).known.id));
        } else {
            // On success the error is cleared and the reply becomes the result held by
            // inviteState.
            error.setValue(null);
            inviteState.setValue(new PairingResult((AckResult) outcome));
        }
        return Unit.INSTANCE;
    }
}

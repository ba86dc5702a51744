package unnamed;

import com.selvoto.keyboard.preview.R;

/**
 * Own composables of the pairing and group screens: the error line, the result dialog and the
 * group header's spacing.
 */
public final class PairingWidgets {
    public static final SpacedArrangement HEADER_ARRANGEMENT = new SpacedArrangement(0.0F, new Helpers((byte) 0));

    private PairingWidgets() {
    }

    public static void errorMessage(String error, Composer composer, int changed) {
        Texts.text(error, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /** Names the friend whose reply was pasted; its button finishes pairing through onFinish. */
    public static void resultDialog(PairingResult result, Callback onFinish, Composer composer, int changed) {
        Texts.text(composer.context.getString(R.string.kb_ack_received, result.reply.sender), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        TargetUtilsKt.button(() -> onFinish.invoke(result), null, false, null, null, null, null, ComposableLambdas.remember(-1530233603, new ContentLambda(R.string.kb_finish_pairing), composer), composer, 805306368, 510);
    }
}

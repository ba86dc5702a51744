/*
 * Runs once sealing is done and swaps in the sealed text only while the field still holds exactly
 * the original plaintext, so text edited in the meantime is left as it is.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

import com.selvoto.keyboard.ime.CachetImeService;

/**
 * Puts sealed text in place of its plaintext: 0 the selection, 1 the whole field. Answers whether the
 * plaintext was still there and got replaced.
 */
public final class SendCompletion implements Callback {
    public final CachetImeService service;
    public final String original;
    public final byte kind;

    public SendCompletion(CachetImeService service, String original, byte kind) {
        this.service = service;
        this.original = original;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sealed) {
        InputConnection ic = service.getCurrentInputConnection();
        if (ic == null) return Boolean.FALSE;
        if (kind == 0) {
            CharSequence selected = ic.getSelectedText(0);
            // commitText then replaces the selection itself, so nothing has to be deleted first.
            if (selected == null || !original.equals(selected.toString())) return Boolean.FALSE;
        } else {
            Pair around = service.getSurroundingText();
            String before = (String) around.first;
            String after = (String) around.second;
            // The text before and after the cursor must together equal the original; both sides
            // are deleted, so the sealed text becomes the whole field.
            if (!original.equals(before + after)) return Boolean.FALSE;
            ic.deleteSurroundingText(before.length(), after.length());
        }
        ic.commitText((String) sealed, 1);
        return Boolean.TRUE;
    }
}

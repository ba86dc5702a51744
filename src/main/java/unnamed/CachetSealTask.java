package unnamed;

import android.view.inputmethod.EditorInfo;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.preview.R;

import java.io.Serializable;

/**
 * Reports the outcome of a seal request as a status message on the keyboard service.
 */
public final class CachetSealTask implements Runnable
{
    public final CachetImeService service;
    public final Serializable payload;
    public final Pair fieldInfo;
    public final Callback callback;
    public final ChatTarget target;
    public final String password;
    public final boolean burnAfterRead;
    public final String text;

    public CachetSealTask(CachetImeService service, Serializable payload, Pair fieldInfo, Callback callback,
            ChatTarget target, String password, boolean burnAfterRead, String text) {
        this.service = service;
        this.payload = payload;
        this.fieldInfo = fieldInfo;
        this.callback = callback;
        this.target = target;
        this.password = password;
        this.burnAfterRead = burnAfterRead;
        this.text = text;
    }

    @Override
    public final void run() {
        final EditorInfo currentInputEditorInfo = service.getCurrentInputEditorInfo();
        Pair currentField;
        // Records the focused field as its package name and field id. It is null when no
        // editor is active.
        if (currentInputEditorInfo != null) {
            currentField = new Pair(currentInputEditorInfo.packageName, currentInputEditorInfo.fieldId);
        }
        else {
            currentField = null;
        }
        final Serializable value = this.payload;
        // A null failure means payload holds a pair: the sealed text first, and its key's expiry
        // (epoch seconds) second.
        final Throwable failure = Outcome.failureOf(value);
        final StatusKind info = StatusKind.INFO;
        if (failure == null) {
            final Pair result = (Pair) value;
            final String sealed = (String) result.first;
            final long expiresAt = ((Number) result.second).longValue();
            // only report the seal while the same input field is still focused
            if (TargetUtilsKt.areEqual(currentField, this.fieldInfo) && (Boolean) callback.invoke(sealed)) {
                final EveryoneTarget everyone = EveryoneTarget.INSTANCE;
                if (target.equals(everyone)) {
                    // Everyone mode clears the stored password before the target view is
                    // refreshed.
                    service.password = null;
                }
                service.updateTargetView();
                final MutableListBuilder notes = ListsKt.createListBuilder();
                // Notes are added only in everyone mode, one for a set password and one for burn
                // after read.
                if (target.equals(everyone) && this.password != null) {
                    notes.add(service.getString(R.string.kb_note_password));
                }
                if (target.equals(everyone) && this.burnAfterRead) {
                    notes.add(service.getString(R.string.kb_note_burn));
                }
                final MutableListBuilder builtNotes = ListsKt.build(notes);
                final String status = service.getString(R.string.kb_sealed_timed, service.formatTime(expiresAt))
                        + IterableText.joinToString(builtNotes, "", null, null, new StringTransform((byte) 3), 30);
                CachetImeService.showStatus(service, StatusKind.TIMER, status, null, null, null, 28);
                return;
            }
            // Shown when the field has changed or the callback rejects the sealed text.
            CachetImeService.showStatus(service, info, service.getString(R.string.kb_seal_cancelled), null, null, null, 28);
            return;
        }
        final String error = service.getString(R.string.kb_server_error);
        final String retry = service.getString(R.string.kb_retry);
        // The retry action reuses the original text, target and callback.
        final DispatchTask retryTask = new DispatchTask(service, this.text, target, callback, (byte) 1);
        CachetImeService.showStatus(service, info, error, retry, null, retryTask, 8);
    }
}

package unnamed;

import android.view.inputmethod.EditorInfo;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.preview.R;

import java.io.Serializable;
import java.util.List;

/**
 * Reports the outcome of a seal request as a status message on the keyboard service.
 */
public final class CachetSealTask implements Runnable
{
    public final CachetImeService service;
    public final Serializable payload;
    public final Pair inputContext;
    public final Callback predicate;
    public final ChatTarget sealMode;
    public final String password;
    public final boolean burnAfterRead;
    public final String sessionId;

    public CachetSealTask(CachetImeService service, Serializable payload, Pair inputContext, Callback predicate,
            ChatTarget sealMode, String password, boolean burnAfterRead, String sessionId) {
        this.service = service;
        this.payload = payload;
        this.inputContext = inputContext;
        this.predicate = predicate;
        this.sealMode = sealMode;
        this.password = password;
        this.burnAfterRead = burnAfterRead;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        final List timerDurations = CachetImeService.timerDurations;
        final CachetImeService service = this.service;
        final EditorInfo currentInputEditorInfo = service.getCurrentInputEditorInfo();
        Pair inputContext;
        // Records the focused field as its package name and field id. The context is null when no
        // editor is active.
        if (currentInputEditorInfo != null) {
            inputContext = new Pair(currentInputEditorInfo.packageName, currentInputEditorInfo.fieldId);
        }
        else {
            inputContext = null;
        }
        final Serializable value = this.payload;
        // A null failure means payload holds a pair: the sealed text first, and a number read as a
        // time value second.
        final Throwable failure = Outcome.failureOf(value);
        final StatusKind info = StatusKind.INFO;
        final Callback predicate = this.predicate;
        final ChatTarget sealMode = this.sealMode;
        if (failure == null) {
            final Pair result = (Pair) value;
            final String s = (String) result.first;
            final long longValue = ((Number) result.second).longValue();
            // only report the seal while the same input field is still focused
            if (TargetUtilsKt.areEqual(inputContext, this.inputContext) && (Boolean) predicate.invoke(s)) {
                final EveryoneTarget everyone = EveryoneTarget.INSTANCE;
                if (sealMode.equals(everyone)) {
                    // Everyone mode clears the stored password before the target view is
                    // refreshed.
                    service.password = null;
                }
                service.updateTargetView();
                final MutableListBuilder notes = ListsKt.createListBuilder();
                // Notes are added only in everyone mode, one for a set password and one for burn
                // after read.
                if (sealMode.equals(everyone) && this.password != null) {
                    notes.add(service.getString(R.string.kb_note_password));
                }
                if (sealMode.equals(everyone) && this.burnAfterRead) {
                    notes.add(service.getString(R.string.kb_note_burn));
                }
                final MutableListBuilder builtNotes = ListsKt.build(notes);
                final String status = service.getString(R.string.kb_sealed_timed, service.formatTime(longValue))
                        + IterableText.joinToString(builtNotes, "", null, null, new StringTransform((byte) 3), 30);
                CachetImeService.showStatus(service, StatusKind.TIMER, status, null, null, null, 28);
                return;
            }
            // Shown when the field has changed or the predicate rejects the sealed text.
            final String cancelled = service.getString(R.string.kb_seal_cancelled);
            CachetImeService.showStatus(service, info, cancelled, null, null, null, 28);
            return;
        }
        final String error = service.getString(R.string.kb_server_error);
        final String retry = service.getString(R.string.kb_retry);
        // The retry action reuses the original session id, seal mode and predicate.
        final DispatchTask retryTask = new DispatchTask(service, this.sessionId, sealMode, predicate, (byte) 1);
        CachetImeService.showStatus(service, info, error, retry, null, retryTask, 8);
    }
}

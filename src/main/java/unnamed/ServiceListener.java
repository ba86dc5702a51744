package unnamed;

import android.view.inputmethod.InputConnection;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.rime.Rime;

/**
 * Service callback by kind: 0 resends my ack line into the field, 1 refreshes the target view after
 * a storage change, 2 updates the language key once Rime has started (or failed).
 */
public final class ServiceListener implements ActionCallback {
    public final CachetImeService service;
    public final byte kind;

    public ServiceListener(CachetImeService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        CachetImeService service = this.service;
        switch (kind) {
            case 0: {
                InputConnection ic = service.getCurrentInputConnection();
                // With no field connected, nothing is sent.
                if (ic != null) {
                    ic.commitText(KeyboardSupportUtils.getAcknowledgementLine(service), 1);
                }
                break;
            }
            case 1:
                service.updateTargetView();
                break;
            // Kind 2 and any other unknown kind land here.
            default: {
                KeyboardView view = service.keyboardView;
                // Null while no keyboard is showing. It is then skipped, not updated later.
                if (view != null) {
                    // Rime.isReady() is false after a failed start.
                    view.setInputMode(Storage.isChineseEnabled(), Rime.isReady());
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

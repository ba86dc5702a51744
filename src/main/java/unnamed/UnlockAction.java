package unnamed;

import com.selvoto.keyboard.ime.CachetImeService;

/**
 * Status action for a public message: kind 0 opens it once, kind 2 asks for its password.
 */
public final class UnlockAction implements ActionCallback {
    public final CachetImeService service;
    public final Message message;
    public final byte kind;

    public UnlockAction(CachetImeService service, Message message, byte kind) {
        this.service = service;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 2) {
            // Stored before the mode changes, so password entry knows which message to open.
            service.pendingMessage = message;
            service.setInputMode(InputMode.OPEN_PASSWORD);
        } else {
            // Kind 0, and any kind other than 2, opens the message with no password.
            service.unlockMessage(message, null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Retries sending by calling sendMessage again with the same text, target and callback that were
 * captured when the status was built.
 */
package unnamed;

import com.selvoto.keyboard.ime.CachetImeService;

/**
 * Status action that sends a message again (kind 1, "Retry" after a key-server error).
 */
public final class DispatchTask implements ActionCallback {
    public final CachetImeService service;
    public final String text;
    public final ChatTarget target;
    public final Callback callback;
    public final byte kind;

    public DispatchTask(CachetImeService service, String text, ChatTarget target, Callback callback, byte kind) {
        this.service = service;
        this.text = text;
        this.target = target;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object run() {
        // run does not check kind, so every kind sends the same way. The callback is handed on
        // unchanged.
        service.sendMessage(text, target, callback);
        return Unit.INSTANCE;
    }
}

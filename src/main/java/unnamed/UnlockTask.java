/*
 * Only the fetch happens on the background thread; every status change is made in the lambda
 * posted to service.handler.
 */
package unnamed;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.preview.R;

/**
 * Opens a public message with its server key off the main thread and shows the text, or why it
 * cannot be opened, while its status is still the current one.
 */
public final class UnlockTask implements Runnable {
    public final CachetImeService service;
    public final Message message;
    public final String password;
    public final int unlockToken;

    public UnlockTask(CachetImeService service, Message message, String password, int unlockToken) {
        this.service = service;
        this.message = message;
        this.password = password;
        this.unlockToken = unlockToken;
    }

    @Override
    public void run() {
        TokenResult result;
        try {
            result = TokenCache.getToken(message, password);
        } catch (Exception e) {
            // Any exception is turned into null, which show reports as a server error.
            result = null;
        }
        TokenResult outcome = result;
        service.handler.post(() -> {
            // If another status has taken timerToken since the unlock began, the result is dropped
            // so it does not replace that newer status.
            if (service.timerToken == unlockToken) show(outcome);
        });
    }

    private void show(TokenResult result) {
        if (result instanceof TokenResult.Opened) {
            TokenResult.Opened opened = (TokenResult.Opened) result;
            // The status lasts as long as the key does: an expiresInSeconds of 90 gives 90000 ms.
            CachetImeService.showStatus(service, StatusKind.UNLOCKED, opened.text, null, opened.expiresInSeconds * 1000L, null, 20);
        } else if (result == TokenResult.Failure.WRONG_PASSWORD && (message.flags & 1) != 0) {
            CachetImeService.showStatus(service, StatusKind.LOCKED, service.getString(R.string.kb_wrong_password),
                    service.getString(R.string.kb_enter_password), null, new UnlockAction(service, message, (byte) 2), 8);
        } else {
            // The cases are checked in order: null from an exception, then expired, consumed and
            // not found; anything else, such as a wrong password without the flag, shows as
            // locked.
            int textRes = result == null ? R.string.kb_server_error
                    : result instanceof TokenResult.Expired ? R.string.kb_key_expired
                    : result == TokenResult.Failure.CONSUMED ? R.string.kb_key_consumed
                    : result == TokenResult.Failure.NOT_FOUND ? R.string.kb_key_not_found : R.string.kb_locked;
            CachetImeService.showStatus(service, StatusKind.LOCKED, service.getString(textRes), null, null, null, 28);
        }
    }
}

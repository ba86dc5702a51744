/*
 * Builds the sealed text for one send and hands it back to the main thread through
 * service.handler, together with the callback and send options. The payload is a Pair of the
 * sealed text and its expiry, or an Outcome.Failure.
 */
package unnamed;

import com.selvoto.keyboard.ime.CachetImeService;

import java.io.Serializable;

/**
 * Seals a message off the main thread (public ones through TokenCache, timed ones with a server
 * key) and posts the outcome to the service as a CachetSealTask.
 */
public final class SendTask implements Runnable {
    public final CachetImeService service;
    public final ChatTarget target;
    public final String text;
    public final int timerSeconds;
    public final String password;
    public final boolean burnAfterOpen;
    public final Pair fieldInfo;
    public final Callback callback;

    public SendTask(CachetImeService service, ChatTarget target, String text, int timerSeconds, String password,
            boolean burnAfterOpen, Pair fieldInfo, Callback callback) {
        this.service = service;
        this.target = target;
        this.text = text;
        this.timerSeconds = timerSeconds;
        this.password = password;
        this.burnAfterOpen = burnAfterOpen;
        this.fieldInfo = fieldInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        Serializable payload;
        try {
            // Messages to everyone carry the password and burn setting inside their token. Other
            // targets get a fresh server key that lives for the timer, and pass the password and
            // burn setting on only to CachetSealTask.
            if (target.equals(EveryoneTarget.INSTANCE)) {
                CreatedToken token = TokenCache.createToken(text, timerSeconds, password, burnAfterOpen);
                payload = new Pair(token.text, token.expiresAt);
            } else {
                CreatedKey key = new KeyApiClient(Storage.getServerUrl(), (byte) 2).createKey(timerSeconds, 0);
                payload = new Pair(KeyboardSupportUtils.encodeMessage(text, target, new MessageKeys(key.id, key.key)), key.expiresAt);
            }
        } catch (Exception e) {
            // Any exception becomes a Failure payload, so a CachetSealTask is still posted and the
            // send always gets an answer on the main thread.
            payload = new Outcome.Failure(e);
        }
        service.handler.post(new CachetSealTask(service, payload, fieldInfo, callback, target, password, burnAfterOpen, text));
    }
}

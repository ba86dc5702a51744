package unnamed;

import android.os.SystemClock;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.preview.R;

/**
 * Fetches the server key of a timed message off the main thread, keeps it in the service's
 * cachedKeys while it lives and opens the message, while its status is still the current one.
 */
public final class OpenTask implements Runnable {
    public final CachetImeService service;
    public final KeyApiClient client;
    public final SealedMessage parsed;
    public final int unlockToken;
    public final String hexId;

    public OpenTask(CachetImeService service, KeyApiClient client, SealedMessage parsed, int unlockToken, String hexId) {
        this.service = service;
        this.client = client;
        this.parsed = parsed;
        this.unlockToken = unlockToken;
        this.hexId = hexId;
    }

    @Override
    public void run() {
        KeyFetchResult fetched;
        try {
            fetched = client.fetchKey(parsed.id);
        } catch (Exception e) {
            fetched = null;
        }
        KeyFetchResult result = fetched;
        service.handler.post(() -> {
            if (result instanceof KeyPayload) {
                KeyPayload payload = (KeyPayload) result;
                long remaining = (payload.expiresAt - payload.now) * 1000L;
                service.cachedKeys.put(hexId, new Pair(payload.key, SystemClock.elapsedRealtime() + remaining));
                if (service.timerToken == unlockToken) {
                    service.handleResult(Sealing.openSealed(parsed, payload.key, Storage.peers), remaining);
                }
            } else if (service.timerToken == unlockToken) {
                int textRes = result == null ? R.string.kb_server_error
                        : result instanceof ExpiredKey ? R.string.kb_key_expired
                        : result == KeyStatus.CONSUMED ? R.string.kb_key_consumed : R.string.kb_key_not_found;
                CachetImeService.showStatus(service, StatusKind.LOCKED, service.getString(textRes), null, null, null, 28);
            }
        });
    }
}

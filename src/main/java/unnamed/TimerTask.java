package unnamed;

import com.selvoto.keyboard.ime.CachetImeService;

/**
 * Delayed status clear (kind 2): clears the status only if no newer status replaced it.
 */
public final class TimerTask implements Runnable {
    public final CachetImeService service;
    public final int token;
    public final byte kind;

    public TimerTask(CachetImeService service, int token, byte kind) {
        this.service = service;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A status shown after this timer was set changes the token, so a stale timer does
        // nothing.
        if (service.timerToken == token) {
            service.clearStatus();
        }
    }
}

package unnamed;

import android.inputmethodservice.InputMethodService;

/**
 * API 28+ input-method calls.
 */
public final class ImeCompat {
    /** Switches to the next input method; false if the system could not switch. */
    public static boolean switchToNextInputMethod(InputMethodService service) {
        return service.switchToNextInputMethod(false);
    }
}

/*
 * Forwards every primary-clip change from the clipboard manager to the keyboard service, which
 * reads the clipboard again.
 */
package unnamed;

import android.content.ClipboardManager;

import com.selvoto.keyboard.ime.CachetImeService;

/**
 * Reads the clipboard whenever its primary clip changes.
 */
public final class ClipListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final CachetImeService service;

    public ClipListener(CachetImeService service) {
        this.service = service;
    }

    @Override
    public final void onPrimaryClipChanged() {
        // False is passed as readClipboard's only argument.
        service.readClipboard(false);
    }
}

/*
 * Maps a keyboard key to its action through the kind byte. Each run() takes the host KeyboardView
 * and its CachetImeService and carries out one case: toggling seal, pinyin, burn or password
 * modes, sending text to the current chat target, paging, switching input methods, stepping the
 * timer or inserting an invite line. Most cases end by refreshing a view or posting a status
 * message on the service, and every call returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Build;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.preview.R;
import com.selvoto.keyboard.rime.Rime;

import java.util.List;

public final class ImeActionHandler implements ActionCallback {
    public final byte kind;
    public final KeyboardView host;

    public ImeActionHandler(KeyboardView keyboardView, byte kind) {
        this.kind = kind;
        this.host = keyboardView;
    }

    @Override
    public final Object run() {
        KeyboardView keyboardView = this.host;
        switch (kind) {
            case 0: {
                CachetImeService service = keyboardView.service;
                // Sets seal mode to the opposite of the current messageMode flag.
                service.setSealMode(!service.messageMode);
                break;
            }
            case 1: {
                CachetImeService service = keyboardView.service;
                // With no chosen recipient the picker is shown and nothing is sent; with no input
                // connection nothing happens at all.
                ChatTarget chatTarget = Storage.currentTarget();
                if (chatTarget == null) {
                    service.showRecipientPicker();
                } else {
                    InputConnection inputConnection = service.getCurrentInputConnection();
                    if (inputConnection != null) {
                        CharSequence selectedText = inputConnection.getSelectedText(0);
                        // A null selection becomes the empty string, so the length check below
                        // treats it as nothing selected.
                        String text = selectedText != null ? selectedText.toString() : null;
                        if (text == null) {
                            text = "";
                        }
                        if (text.length() > 0) {
                            // The last byte records which path produced the text: 0 for a
                            // selection, 1 for the whole field below.
                            service.sendMessage(text, chatTarget, new SendCompletion(service, text, (byte) 0));
                        } else {
                            // Nothing selected: send the whole field around the cursor instead
                            Pair surroundingText = service.getSurroundingText();
                            // If the surrounding text is unavailable, text stays empty and falls
                            // through to the field-empty status.
                            String aroundCursor = surroundingText != null ? (String) surroundingText.first + (String) surroundingText.second : null;
                            if (aroundCursor != null) {
                                text = aroundCursor;
                            }
                            if (!TextHelpers.isBlank(text)) {
                                service.sendMessage(text, chatTarget, new SendCompletion(service, text, (byte) 1));
                            } else {
                                CachetImeService.showStatus(service, StatusKind.INFO, service.getString(R.string.kb_seal_field_empty), null, null, null, 28);
                            }
                        }
                    }
                }
                break;
            }
            case 2:
                keyboardView.service.readClipboard(true);
                break;
            case 3:
                keyboardView.service.getSystemService(InputMethodManager.class).showInputMethodPicker();
                break;
            case 4: {
                CachetImeService service = keyboardView.service;
                // Below API 28 the switch goes through InputMethodManager with the token from the
                // IME window's layout params; on newer versions ImeCompat does it. In both paths a
                // failed switch, or a missing token, opens the system input method picker instead.
                if (Build.VERSION.SDK_INT < 28) {
                    InputMethodManager inputMethodManager = service.getSystemService(InputMethodManager.class);
                    IBinder binder = null;
                    Window window = service.getWindow().getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            binder = attributes.token;
                        }
                    }
                    if (binder == null || !inputMethodManager.switchToNextInputMethod(binder, false)) {
                        inputMethodManager.showInputMethodPicker();
                    }
                } else if (!ImeCompat.switchToNextInputMethod(service)) {
                    service.getSystemService(InputMethodManager.class).showInputMethodPicker();
                }
                break;
            }
            case 5:
                // Flips the symbols flag and rebuilds the keyboard so the new layout is shown.
                keyboardView.showSymbols = !keyboardView.showSymbols;
                keyboardView.rebuildKeyboard();
                break;
            case 6: {
                CachetImeService service = keyboardView.service;
                if (service.hasComposition) {
                    // Runs before the preference flips, so a pending composition is handled while
                    // the old mode is still in effect.
                    service.handleKeyCode(65293);
                }
                boolean enabled = !Storage.isChineseEnabled();
                Storage.prefs.edit().putBoolean("chinese", enabled).apply();
                KeyboardView view = service.keyboardView;
                if (view != null) {
                    // The view is told both the new mode and whether Rime is ready; if pinyin is
                    // turned on before Rime is ready, a preparing status is shown as well.
                    view.setInputMode(Storage.isChineseEnabled(), Rime.isReady());
                }
                if (Storage.isChineseEnabled()) {
                    if (!Rime.isReady()) {
                        CachetImeService.showStatus(service, StatusKind.INFO, service.getString(R.string.kb_pinyin_preparing), null, null, null, 28);
                    }
                }
                break;
            }
            case 7:
                keyboardView.service.handleText(" ");
                break;
            case 8: {
                long currentTimeMillis = System.currentTimeMillis();
                int shiftState = keyboardView.shiftState;
                // Shift goes from 0 to 1 on any tap, from 1 to 2 only on a second tap within 350
                // ms, and from every other case back to 0. Example: taps at 1000 and 1200 ms give
                // 1 then 2, while a tap at 1500 after one at 1000 turns state 1 back into 0.
                int newState = 0;
                if (shiftState == 0) {
                    newState = 1;
                } else if (shiftState == 1 && currentTimeMillis - keyboardView.lastShiftTapTime < 350L) {
                    // a second tap within 350 ms moves on to state 2
                    newState = 2;
                }
                keyboardView.shiftState = newState;
                // Stored on every tap, so the 350 ms window always measures from the previous tap.
                keyboardView.lastShiftTapTime = currentTimeMillis;
                keyboardView.refreshLetterCase();
                break;
            }
            case 9: {
                CachetImeService service = keyboardView.service;
                Rime.INSTANCE.changePage(true);
                // updateComposition follows each page change so the service reflects Rime's new
                // page.
                CachetImeService.updateComposition(service);
                break;
            }
            case 10:
                keyboardView.rebuildKeyboard();
                break;
            case 11: {
                CachetImeService service = keyboardView.service;
                Rime.INSTANCE.changePage(false);
                CachetImeService.updateComposition(service);
                break;
            }
            case 12:
                keyboardView.service.clearStatus();
                break;
            case 13:
                keyboardView.service.showRecipientPicker();
                break;
            case 14: {
                CachetImeService service = keyboardView.service;
                // The Everyone target cycles through timerDurations; any other target cycles
                // through timerDurationsWithOff.
                List list = TargetUtilsKt.safeEquals(Storage.currentTarget(), EveryoneTarget.INSTANCE) ? CachetImeService.timerDurations : CachetImeService.timerDurationsWithOff;
                // Steps to the next duration and wraps to the start. Example: with three entries
                // and the current value at index 2, (2 + 1) % 3 gives index 0; a value missing
                // from the list gives indexOf -1, so also index 0.
                int nextIndex = (list.indexOf(Storage.getTimerSeconds()) + 1) % list.size();
                int seconds = ((Number) list.get(nextIndex)).intValue();
                Storage.setTimerSeconds(seconds);
                service.updateTargetView();
                // Zero seconds reports the timer as cleared; otherwise the new duration is
                // formatted into the message.
                String message = seconds == 0 ? service.getString(R.string.kb_timer_cleared) : service.getString(R.string.kb_timer_set, service.formatDuration(seconds));
                CachetImeService.showStatus(service, StatusKind.TIMER, message, null, null, null, 28);
                break;
            }
            case 15: {
                CachetImeService service = keyboardView.service;
                boolean enabled = !Storage.isBurnEnabled();
                // Toggles the stored burn flag, then refreshes the target view and reports the new
                // state.
                Storage.prefs.edit().putBoolean("burn", enabled).apply();
                service.updateTargetView();
                String result = service.getString(Storage.isBurnEnabled() ? R.string.kb_burn_on : R.string.kb_burn_off);
                CachetImeService.showStatus(service, StatusKind.TIMER, result, null, null, null, 28);
                break;
            }
            case 16: {
                CachetImeService service = keyboardView.service;
                InputMode sealPassword = InputMode.SEAL_PASSWORD;
                // Three-way toggle: in SEAL_PASSWORD mode the input is reset; otherwise a set
                // password is cleared with a notice; with no password, password mode is entered.
                // The target view is refreshed in all three cases.
                if (service.inputMode == sealPassword) {
                    service.resetInput();
                } else if (service.password != null) {
                    service.password = null;
                    String result = service.getString(R.string.kb_password_cleared);
                    CachetImeService.showStatus(service, StatusKind.INFO, result, null, null, null, 28);
                } else {
                    service.setInputMode(sealPassword);
                }
                service.updateTargetView();
                break;
            }
            // Kind 17 and any other unlisted kind insert the invite line.
            default: {
                CachetImeService service = keyboardView.service;
                InputConnection inputConnection = service.getCurrentInputConnection();
                if (inputConnection != null) {
                    // A newCursorPosition of 1 leaves the cursor after the inserted invite line.
                    inputConnection.commitText(KeyboardSupportUtils.getInviteLine(service), 1);
                }
                // The status is shown even when there is no input connection and nothing was
                // inserted.
                String result = service.getString(R.string.kb_invite_inserted);
                CachetImeService.showStatus(service, StatusKind.PAIR, result, null, null, null, 28);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

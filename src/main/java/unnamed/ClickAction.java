package unnamed;

import android.view.View;

import com.selvoto.keyboard.ime.CachetImeService;

/**
 * Click on a keyboard row by kind: 0 picks the recipient of a picker row (stores it, closes the picker),
 * 1 runs the action of the status chip after clearing the status.
 */
public final class ClickAction implements View.OnClickListener {
    public final KeyboardView view;
    public final Object value;
    public final byte kind;

    public ClickAction(KeyboardView view, ChatTarget target, byte kind) {
        this.view = view;
        this.value = target;
        this.kind = kind;
    }

    public ClickAction(KeyboardView view, ActionCallback action, byte kind) {
        this.view = view;
        this.value = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        KeyboardView view = this.view;
        if (kind == 0) {
            Object target = value;
            // Stored as "c:" plus the contact id, "g:" plus the group id, or "everyone"; any other
            // target counts as everyone.
            String stored = target instanceof ContactTarget ? "c:" + ((ContactTarget) target).entry.id
                    : target instanceof GroupTarget ? "g:" + ((GroupTarget) target).page.id : "everyone";
            Storage.prefs.edit().putString("target", stored).apply();
            // Public messages always expire (their timer list has no "off"), so they start on its first value.
            if (target == EveryoneTarget.INSTANCE && !CachetImeService.timerDurations.contains(Storage.getTimerSeconds())) {
                Storage.setTimerSeconds((Integer) CachetImeService.timerDurations.get(0));
            }
            view.rebuildKeyboard();
            view.service.updateTargetView();
            return;
        }
        // The status is cleared before the action runs, so a status the action shows is not wiped
        // right after.
        view.service.clearStatus();
        ((ActionCallback) value).run();
    }
}

package unnamed;

import com.selvoto.keyboard.preview.R;

/**
 * Category of a status shown in the keyboard's status bar, with its icon.
 */
public enum StatusKind {
    INFO(R.drawable.ic_kb_info),
    PAIR(R.drawable.ic_kb_person_add),
    UNLOCKED(R.drawable.ic_kb_lock_open),
    LOCKED(R.drawable.ic_kb_lock),
    TIMER(R.drawable.ic_kb_timer),
    DONE(R.drawable.ic_kb_check),
    GROUP(R.drawable.ic_kb_group);

    /**
     * Drawable resource of the icon. Each new kind needs one.
     */
    public final int iconRes;

    StatusKind(int iconRes) {
        this.iconRes = iconRes;
    }
}

package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.preview.R;
import com.selvoto.keyboard.rime.Rime;
import com.selvoto.keyboard.rime.RimeState;

import java.util.ArrayList;

/**
 * The keyboard's input view, built in code: status bar, message line, candidate bar (which also holds
 * the recipient picker), tool row, and the letter or symbol keys with a fixed bottom row.
 */
public final class KeyboardView extends LinearLayout {
    private static final String[] LETTERS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
    private static final String[] SYMBOLS = {"1234567890", "@#$%&-+()/", "*\"':;!?,."};

    public final CachetImeService service;
    public final KeyboardTheme theme = new KeyboardTheme();
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final PendingUpdate pendingUpdate = new PendingUpdate(this);
    public final LinearLayout statusBar;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView countdownView;
    public final TextView actionChip;
    public final TextView messageView;
    public final FrameLayout candidateContainer;
    public final LinearLayout recipientRow;
    public final ImageView recipientIcon;
    public final TextView recipientName;
    public final LinearLayout timerRow;
    public final LinearLayout burnRow;
    public final LinearLayout passwordRow;
    public final LinearLayout messageRow;
    public final LinearLayout keyRows;
    public final TextView symbolsKey;
    public final TextView languageKey;
    public final TextView enterKey;
    public final ArrayList<TextView> letterKeys = new ArrayList<>();
    public TextView shiftKey;
    /** Elapsed-realtime at which the shown status clears; 0 without a countdown. */
    public long statusClearTime;
    public boolean showSymbols;
    /** 0 lower case, 1 shift for one letter, 2 caps lock. */
    public int shiftState;
    /** Time of the last shift tap. */
    public long lastShiftTapTime;

    public KeyboardView(Context context, CachetImeService service) {
        super(context);
        this.service = service;
        setOrientation(VERTICAL);
        setBackgroundColor(theme.backgroundColor);
        setPadding(dp(3), dp(3), dp(3), dp(3));

        statusBar = new LinearLayout(context);
        statusBar.setGravity(Gravity.CENTER_VERTICAL);
        statusBar.setPadding(dp(8), dp(4), dp(4), dp(4));
        statusIcon = createTintedIcon(StatusKind.INFO.iconRes, theme.textColor, 18);
        statusBar.addView(statusIcon);
        statusText = text("", 14, theme.primaryText);
        statusText.setPadding(dp(8), 0, dp(8), 0);
        statusBar.addView(statusText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        countdownView = text("", 12, theme.textColor);
        statusBar.addView(countdownView);
        actionChip = text("", 14, theme.accentColor);
        actionChip.setContentDescription("action");
        actionChip.setTypeface(Typeface.DEFAULT_BOLD);
        actionChip.setPadding(dp(10), dp(6), dp(10), dp(6));
        actionChip.setBackground(createPressedBackground(theme.buttonColor, 14));
        statusBar.addView(actionChip);
        statusBar.addView(createLabeledButton(this, "×", 0f, new ImeActionHandler(this, (byte) 12), 8), keyParams(40, 0f));
        statusBar.getChildAt(4).setContentDescription("dismiss");
        statusBar.setVisibility(GONE);
        addView(statusBar);

        messageView = text("", 16, theme.primaryText);
        messageView.setPadding(dp(10), dp(6), dp(10), dp(6));
        messageView.setMaxLines(3);
        messageView.setBackground(createPressedBackground(theme.buttonColor, 8));
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        candidateContainer = new FrameLayout(context);
        addView(candidateContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout tools = new LinearLayout(context);
        recipientRow = toolKey("recipient", null, 13, 2.5f);
        recipientIcon = createTintedIcon(R.drawable.ic_kb_everyone, theme.accentColor, 18);
        recipientRow.addView(recipientIcon, 0);
        recipientName = (TextView) recipientRow.getChildAt(1);
        recipientName.setSingleLine(true);
        recipientName.setEllipsize(TextUtils.TruncateAt.END);
        timerRow = toolKey("timer", "⏱", 14, 1.5f);
        burnRow = toolKey("burn", "🔥", 15, 1f);
        passwordRow = toolKey("password", "🔑", 16, 1f);
        messageRow = toolKey("message", "✉", 0, 1f);
        LinearLayout[] keys = {recipientRow, timerRow, burnRow, passwordRow, messageRow, toolKey("seal", "🔒", 1, 1f),
                toolKey("paste", "📋", 2, 1f), toolKey("invite", "👋", 17, 1f), toolKey("switch", "🌐", 4, 1f),
                toolKey("picker", "⌨", 3, 1f)};
        for (LinearLayout key : keys) {
            tools.addView(key, keyParams(40, ((LayoutParams) key.getLayoutParams()).weight));
            styleToggleButton(key, false);
        }
        addView(tools);

        keyRows = new LinearLayout(context);
        keyRows.setOrientation(VERTICAL);
        addView(keyRows);
        LinearLayout bottom = new LinearLayout(context);
        symbolsKey = key(bottom, "symbols", "?123", 1.5f, new ImeActionHandler(this, (byte) 5));
        languageKey = key(bottom, "中/EN", "EN", 1f, new ImeActionHandler(this, (byte) 6));
        key(bottom, "space", "", 4f, new ImeActionHandler(this, (byte) 7));
        enterKey = key(bottom, "enter", "⏎", 2f, () -> {
            enter();
            return Unit.INSTANCE;
        });
        addView(bottom);
        rebuildKeyboard();
    }

    public final int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public final Drawable createPressedBackground(int color, int radiusDp) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(dp(radiusDp));
        return new RippleDrawable(ColorStateList.valueOf(0x33000000), shape, null);
    }

    public final ImageView createTintedIcon(int drawableRes, int tint, int sizeDp) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawableRes);
        icon.setImageTintList(ColorStateList.valueOf(tint));
        icon.setLayoutParams(new LayoutParams(dp(sizeDp), dp(sizeDp)));
        return icon;
    }

    /** A key with a centred label that runs action; bit 8 of defaults keeps the plain key colour. */
    public static FrameLayout createLabeledButton(KeyboardView kv, String label, float weight, ActionCallback action, int defaults) {
        FrameLayout button = new FrameLayout(kv.getContext());
        TextView text = kv.text(label, 18, (defaults & 8) != 0 ? kv.theme.primaryText : 0xFFFFFFFF);
        text.setGravity(Gravity.CENTER);
        button.addView(text, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        button.setBackground(kv.createPressedBackground((defaults & 8) != 0 ? kv.theme.buttonColor : kv.theme.accentColor, 6));
        button.setLayoutParams(kv.keyParams(46, weight));
        button.setOnClickListener(view -> action.run());
        return button;
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }

    private LayoutParams keyParams(int heightDp, float weight) {
        LayoutParams params = new LayoutParams(weight > 0 ? 0 : dp(heightDp), dp(heightDp), weight);
        params.setMargins(dp(2), dp(3), dp(2), dp(3));
        return params;
    }

    private TextView key(LinearLayout row, String name, String label, float weight, ActionCallback action) {
        FrameLayout button = createLabeledButton(this, label, weight, action, 8);
        button.setContentDescription(name);
        row.addView(button);
        return (TextView) button.getChildAt(0);
    }

    private LinearLayout toolKey(String name, String label, int kind, float weight) {
        LinearLayout key = new LinearLayout(getContext());
        key.setGravity(Gravity.CENTER);
        key.setContentDescription(name);
        key.addView(text(label != null ? label : "", 14, theme.primaryText));
        key.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        ImeActionHandler action = new ImeActionHandler(this, (byte) kind);
        key.setOnClickListener(view -> action.run());
        return key;
    }

    public final void styleToggleButton(LinearLayout button, boolean on) {
        button.setBackground(createPressedBackground(on ? theme.accentColor : theme.keyColor, 8));
        for (int i = 0; i < button.getChildCount(); i++) {
            View child = button.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(on ? 0xFFFFFFFF : theme.primaryText);
            } else if (child instanceof ImageView) {
                ((ImageView) child).setImageTintList(ColorStateList.valueOf(on ? 0xFFFFFFFF : theme.accentColor));
            }
        }
    }

    /** Rebuilds the letter or symbol rows (closing the recipient picker) for showSymbols. */
    public final void rebuildKeyboard() {
        candidateContainer.removeAllViews();
        keyRows.removeAllViews();
        letterKeys.clear();
        String[] rows = showSymbols ? SYMBOLS : LETTERS;
        for (int r = 0; r < 3; r++) {
            LinearLayout row = new LinearLayout(getContext());
            if (r == 1 && !showSymbols) row.setPadding(dp(16), 0, dp(16), 0);
            if (r == 2 && !showSymbols) {
                shiftKey = key(row, "shift", "⇧", 1.5f, new ImeActionHandler(this, (byte) 8));
            }
            for (char c : rows[r].toCharArray()) {
                String value = String.valueOf(c);
                TextView label = key(row, value, value, 1f, () -> {
                    typeKey(value);
                    return Unit.INSTANCE;
                });
                if (!showSymbols) letterKeys.add(label);
            }
            if (r == 2) {
                key(row, "backspace", "⌫", 1.5f, () -> {
                    service.handleBackspace();
                    return Unit.INSTANCE;
                });
            }
            keyRows.addView(row);
        }
        symbolsKey.setText(showSymbols ? "ABC" : "?123");
        refreshLetterCase();
    }

    private void typeKey(String value) {
        if (showSymbols || shiftState == 0) {
            service.handleText(value);
            return;
        }
        service.handleText(value.toUpperCase());
        if (shiftState == 1) {
            shiftState = 0;
            refreshLetterCase();
        }
    }

    public final void refreshLetterCase() {
        for (TextView label : letterKeys) {
            String value = label.getText().toString();
            label.setText(shiftState == 0 ? value.toLowerCase() : value.toUpperCase());
        }
        if (shiftKey != null) {
            shiftKey.setText(shiftState == 2 ? "⇪" : "⇧");
            shiftKey.setTextColor(shiftState == 0 ? theme.primaryText : theme.accentColor);
        }
    }

    /** The Enter key: flushes a composition, else acts for the input mode. */
    private void enter() {
        CachetImeService service = this.service;
        if (service.hasComposition) {
            service.handleKeyCode(0xFF0D);
            return;
        }
        switch (service.inputMode) {
            case FIELD -> service.sendKeyChar('\n');
            case MESSAGE -> {
                String text = service.messageBuffer.toString();
                ChatTarget target = Storage.currentTarget();
                if (TextHelpers.isBlank(text)) {
                    return;
                }
                if (target == null) {
                    service.showRecipientPicker();
                    return;
                }
                service.sendMessage(text, target, sealed -> {
                    InputConnection ic = service.getCurrentInputConnection();
                    if (ic == null) {
                        return Boolean.FALSE;
                    }
                    ic.commitText((String) sealed, 1);
                    if (text.contentEquals(service.messageBuffer)) {
                        service.messageBuffer.setLength(0);
                        service.updateView();
                    }
                    return Boolean.TRUE;
                });
            }
            case SEAL_PASSWORD -> {
                String password = service.passwordBuffer.toString();
                service.password = password.isEmpty() ? null : password;
                service.resetInput();
                service.updateTargetView();
                if (service.password != null) {
                    CachetImeService.showStatus(service, StatusKind.LOCKED, service.getString(R.string.kb_password_set), null, null, null, 28);
                }
            }
            case OPEN_PASSWORD -> {
                Message message = service.pendingMessage;
                String password = service.passwordBuffer.toString();
                service.resetInput();
                if (message != null) {
                    service.unlockMessage(message, password);
                }
            }
        }
    }

    public final void setEnterLabel(String label) {
        enterKey.setText(label != null ? label : "⏎");
        enterKey.setTextSize(label != null ? 14 : 18);
    }

    /** The message line: hidden when there is neither text nor hint; masked text shows one dot a character. */
    public final void showMessage(String text, String hint, boolean masked) {
        messageView.setVisibility(text.isEmpty() && hint == null ? GONE : VISIBLE);
        if (text.isEmpty()) {
            messageView.setText(hint);
            messageView.setTextColor(theme.textColor);
        } else {
            messageView.setText(masked ? "•".repeat(text.codePointCount(0, text.length())) : text);
            messageView.setTextColor(theme.primaryText);
        }
    }

    public final void setPrivateMode(boolean privateMode) {
        setBackgroundColor(privateMode ? theme.privateBackgroundColor : theme.backgroundColor);
    }

    public final void setTarget(ChatTarget target) {
        recipientIcon.setImageResource(target instanceof GroupTarget ? R.drawable.ic_kb_group
                : target instanceof ContactTarget ? R.drawable.ic_kb_person_add : R.drawable.ic_kb_everyone);
        recipientName.setText(target != null ? target.displayName() : getContext().getString(R.string.kb_picker_title));
    }

    public final void setTimer(String label) {
        ((TextView) timerRow.getChildAt(0)).setText(label != null ? label : "⏱");
        styleToggleButton(timerRow, label != null);
    }

    public final void setSealMode(boolean active) {
        styleToggleButton(messageRow, active);
    }

    /** Shows the language on its key; dimmed while pinyin is on but Rime is not ready. */
    public final void setInputMode(boolean chinese, boolean rimeReady) {
        languageKey.setText(chinese ? "中" : "EN");
        languageKey.setAlpha(chinese && !rimeReady ? 0.5f : 1f);
    }

    /** The candidate bar: preedit, the page's candidates (a tap selects) and the paging keys. */
    public final void setComposition(RimeState state) {
        candidateContainer.removeAllViews();
        if (state == null || (state.preedit == null || state.preedit.isEmpty()) && state.candidates.length == 0) {
            return;
        }
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout strip = new LinearLayout(getContext());
        strip.setGravity(Gravity.CENTER_VERTICAL);
        TextView preedit = text(state.preedit != null ? state.preedit : "", 14, theme.textColor);
        preedit.setPadding(dp(8), 0, dp(8), 0);
        strip.addView(preedit);
        for (int i = 0; i < state.candidates.length; i++) {
            int index = i;
            TextView candidate = text(state.candidates[i], 18, i == 0 ? theme.accentColor : theme.primaryText);
            candidate.setPadding(dp(10), dp(8), dp(10), dp(8));
            candidate.setOnClickListener(view -> {
                Rime.INSTANCE.selectCandidate(index);
                CachetImeService.updateComposition(service);
            });
            strip.addView(candidate);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        scroll.addView(strip);
        bar.addView(scroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(createLabeledButton(this, "‹", 0f, new ImeActionHandler(this, (byte) 9), 8), keyParams(40, 0f));
        bar.addView(createLabeledButton(this, "›", 0f, new ImeActionHandler(this, (byte) 11), 8), keyParams(40, 0f));
        bar.getChildAt(1).setContentDescription("prev");
        bar.getChildAt(2).setContentDescription("next");
        candidateContainer.addView(bar);
    }
}

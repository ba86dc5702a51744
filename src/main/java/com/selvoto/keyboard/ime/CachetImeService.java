/*
 * Input method service that sends keys and text either straight into the focused field or into a
 * message or password buffer, using a Rime engine for Chinese composition. It also seals and opens
 * messages for contacts, groups or everyone. Keystrokes pass through handleText and handleKeyCode
 * to Rime, and committed text reaches commitText, which picks the destination from inputMode;
 * updateView and updateTargetView then redraw the KeyboardView from that shared state. Clipboard
 * text is parsed by readClipboard into an Outcome that handleResult turns into a status in the
 * target bar, often with an action chip. Sealing, opening and unlocking that run off the main
 * thread go one at a time through a single-thread executor, and the tokens from showStatus let a
 * newer status supersede older ones.
 */
package com.selvoto.keyboard.ime;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvoto.keyboard.preview.R;
import com.selvoto.keyboard.rime.Rime;
import com.selvoto.keyboard.rime.RimeState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AckResult;
import unnamed.AcceptAction;
import unnamed.ActionCallback;
import unnamed.CacheEntry;
import unnamed.Callback;
import unnamed.ChatTarget;
import unnamed.CharRange;
import unnamed.ClickAction;
import unnamed.ClipListener;
import unnamed.CollectionsKt;
import unnamed.ContactResult;
import unnamed.ContactTarget;
import unnamed.Codec;
import unnamed.Crypto;
import unnamed.EncryptedPayload;
import unnamed.EveryoneTarget;
import unnamed.GroupInvite;
import unnamed.GroupKnown;
import unnamed.GroupPayload;
import unnamed.GroupResult;
import unnamed.GroupTarget;
import unnamed.Hex;
import unnamed.ImeActionHandler;
import unnamed.InputMode;
import unnamed.InviteResult;
import unnamed.Iterables;
import unnamed.JoinAction;
import unnamed.KeyboardTheme;
import unnamed.KeyboardView;
import unnamed.KeyApiClient;
import unnamed.ListComparator;
import unnamed.ListsKt;
import unnamed.LockedResult;
import unnamed.Message;
import unnamed.OpenResult;
import unnamed.OpenTask;
import unnamed.Outcome;
import unnamed.PeerDirectory;
import unnamed.Pair;
import unnamed.PendingUpdate;
import unnamed.PublicMessage;
import unnamed.SealedMessage;
import unnamed.SendTask;
import unnamed.ServiceListener;
import unnamed.Storage;
import unnamed.StatusKind;
import unnamed.StoredPage;
import unnamed.StringsKt;
import unnamed.TargetUtilsKt;
import unnamed.TimerTask;
import unnamed.TokenCache;
import unnamed.UnlockAction;
import unnamed.UnlockTask;
import unnamed.Utf8;
import unnamed.Preconditions;
import unnamed.Sealing;

/**
 * Main IME service orchestrating all keyboard functionality.
 */
public final class CachetImeService extends InputMethodService {
    /** Current input mode (FIELD, MESSAGE, or password modes). */
    public InputMode inputMode = InputMode.FIELD;

    /** View holding keyboard and target bar. */
    public KeyboardView keyboardView;

    /** Message being composed in MESSAGE mode. */
    public final StringBuilder messageBuffer = new StringBuilder();

    /** Password being entered. */
    public final StringBuilder passwordBuffer = new StringBuilder();

    /** True when Rime has uncommitted composition text. */
    public boolean hasComposition;


    /**
     * True when composing a message (vs. immediate keyboard in FIELD mode).
     * <p>
     * Controls whether keystrokes go to messageBuffer (MESSAGE mode) or the
     * EditText (FIELD mode).
     */
    public boolean messageMode;

    /** Password for current message (null if not set). */
    public String password;

    /** Main thread handler for UI updates. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Single-thread executor for async crypto operations. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** System clipboard manager. */
    public ClipboardManager clipboardManager;

    /** Last processed clipboard text (deduplication). */
    public String lastClipText;

    /** Current message parsed from clipboard awaiting unlock. */
    public Message pendingMessage;

    /**
     * Derived keys of opened messages by hex id, each paired with the
     * elapsed-realtime until which it may be reused.
     */
    public final LinkedHashMap cachedKeys = new LinkedHashMap<>();

    /** Token of the current status; bumped so stale delayed clears are ignored. */
    public int timerToken;

    /** Listens for clipboard changes. */
    public final ClipListener clipListener = new ClipListener(this);

    /**
     * Added to Storage's listener collection in onCreate and removed in onDestroy, each time while
     * synchronized on that collection.
     */
    public final ServiceListener dataListener = new ServiceListener(this, (byte) 1);

    /**
     * Added to Rime's listeners in onCreate before the engine is started, and removed again in
     * onDestroy.
     */
    public final ServiceListener rimeListener = new ServiceListener(this, (byte) 2);

    /**
     * Storage is initialised before anything else because the listener collection registered below
     * and every later Storage read depend on it.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        Storage.INSTANCE.init(getApplicationContext());
        clipboardManager = getSystemService(ClipboardManager.class);
        clipboardManager.addPrimaryClipChangedListener(clipListener);
        Collection listeners = Storage.listeners;
        // Additions and removals both lock the collection itself, so onCreate and onDestroy use
        // the same monitor.
        synchronized (listeners) {
            listeners.add(dataListener);
        }
        // The listener is attached before Rime.start, so the service is already registered when
        // the engine begins running.
        Rime.listeners.add(rimeListener);
        Rime.start(this);
    }

    /**
     * Timer choices in seconds; each one has a fixed label in updateTargetView, e.g. 3600 maps to
     * the one-hour string.
     */
    public static final List timerDurations = ListsKt.listOf(
            60,                 // 1 minute
            600,                // 10 minutes
            3600,               // 1 hour
            86400,              // 1 day
            604800              // 7 days
    );

    /**
     * Same scale with 0 first and without 604800; a timer of 0 yields a null label in
     * updateTargetView and lets sendMessage seal contact and group messages immediately.
     */
    public static final List timerDurationsWithOff = ListsKt.listOf(
            0,                  // Off
            60,                 // 1 minute
            600,                // 10 minutes
            3600,               // 1 hour
            86400               // 1 day
    );

    /**
     * Set input mode (IME-level).
     */
    public final void setInputMode(InputMode mode) {
        // Composition and password characters are discarded before switching, so leftover Rime
        // text or password input from the previous mode never lands in the new one.
        clearComposition();
        passwordBuffer.setLength(0);
        inputMode = mode;
        updateView();
        updateTargetView();
    }

    /**
     * messageMode is recorded even while a password mode is active; only FIELD and MESSAGE are
     * swapped here, and resetInput later uses messageMode to decide which of the two to return to.
     */
    public final void setSealMode(boolean active) {
        messageMode = active;
        if (inputMode == InputMode.FIELD || inputMode == InputMode.MESSAGE) {
            inputMode = active ? InputMode.MESSAGE : InputMode.FIELD;
        }
        updateTargetView();
        updateView();
    }

    /**
     * Pass a key to Rime; an unhandled ASCII key is committed as its character.
     */
    public final void handleKeyCode(int keyCode) {
        // Rime gets the first chance at every key. When it declines a key below 128,
        // updateComposition runs before the raw character is committed, so text Rime committed
        // during processing comes first; e.g. an unhandled 49 is committed as "1".
        boolean handled = Rime.processKey(keyCode);
        if (!handled && keyCode < 128) {
            updateComposition(this);
            commitText(String.valueOf((char) keyCode));
        } else {
            updateComposition(this);
        }
    }

    /**
     * Text before and after the cursor in the current field, or null without a connection.
     */
    public final Pair getSurroundingText() {
        // Each side is read up to 10000 chars; a side the connection cannot provide becomes "", so
        // null is returned only when there is no connection at all.
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return null;
        CharSequence beforeCs = ic.getTextBeforeCursor(10000, 0);
        String before = beforeCs != null ? beforeCs.toString() : "";
        CharSequence afterCs = ic.getTextAfterCursor(10000, 0);
        String after = afterCs != null ? afterCs.toString() : "";
        return new Pair(before, after);
    }

    public final void clearStatus() {
        // Bumping the token makes any TimerTask posted by showStatus with an older token stale;
        // the countdown callback is also removed so it stops redrawing.
        timerToken++;
        KeyboardView view = keyboardView;
        if (view != null) {
            view.uiHandler.removeCallbacks(view.pendingUpdate);
            view.statusBar.setVisibility(View.GONE);
            view.statusText.setText("");
        }
    }

    public final void resetInput() {
        // Only the two password modes are left, falling back to MESSAGE or FIELD according to
        // messageMode; the password field itself is kept.
        passwordBuffer.setLength(0);
        pendingMessage = null;
        if (inputMode == InputMode.SEAL_PASSWORD || inputMode == InputMode.OPEN_PASSWORD) {
            inputMode = messageMode ? InputMode.MESSAGE : InputMode.FIELD;
        }
        updateView();
    }

    // === Display ===

    /**
     * Update message display (status and mode are updated directly).
     */
    public final void updateView() {
        KeyboardView view = keyboardView;
        if (view == null) return;
        // Each mode passes its buffer, a hint and a flag to showMessage; the flag is true only for
        // SEAL_PASSWORD and OPEN_PASSWORD. FIELD shows an empty message and no enter label because
        // typing goes to the editor.
        switch (inputMode) {
            case FIELD -> {
                view.showMessage("", null, false);
                view.setEnterLabel(null);
            }
            case MESSAGE -> {
                view.showMessage(messageBuffer.toString(), getString(R.string.kb_compose_hint), false);
                view.setEnterLabel(getString(R.string.kb_seal_send));
            }
            case SEAL_PASSWORD -> {
                view.showMessage(passwordBuffer.toString(), getString(R.string.kb_password_set_hint), true);
                view.setEnterLabel(getString(R.string.ok));
            }
            case OPEN_PASSWORD -> {
                view.showMessage(passwordBuffer.toString(), getString(R.string.kb_password_open_hint), true);
                view.setEnterLabel(getString(R.string.kb_unlock));
            }
            default -> Preconditions.noWhenBranchMatched();
        }
    }

    public final void updateTargetView() {
        KeyboardView view = keyboardView;
        if (view == null) return;
        // Target, private mode and timer are all read from Storage on each call, so this method
        // can be rerun at any time to resync the bar.
        ChatTarget target = Storage.currentTarget();
        view.setPrivateMode(Storage.isPrivateMode());
        view.setTarget(target);
        int t = Storage.getTimerSeconds();
        // A timer of 0 gives a null label; the five known values get fixed strings, and anything
        // else is formatted, e.g. 120 seconds becomes formatDuration(120), which is two minutes.
        String timerLabel = t == 0 ? null : switch (t) {
            case 60 -> getString(R.string.timer_1m);
            case 600 -> getString(R.string.timer_10m);
            case 3600 -> getString(R.string.timer_1h);
            case 86400 -> getString(R.string.timer_1d);
            case 604800 -> getString(R.string.timer_7d);
            default -> formatDuration(t);
        };
        view.setTimer(timerLabel);
        // The burn and password rows are visible only when the target is everyone. The password
        // toggle shows active when a password is set or one is being entered in SEAL_PASSWORD.
        boolean isBroadcast = TargetUtilsKt.safeEquals(target, EveryoneTarget.INSTANCE);
        boolean isTimed = Storage.isBurnEnabled();
        boolean hasPassword = password != null
                || inputMode == InputMode.SEAL_PASSWORD;
        LinearLayout passwordKey = view.passwordRow;
        LinearLayout burnKey = view.burnRow;
        burnKey.setVisibility(isBroadcast ? View.VISIBLE : View.GONE);
        passwordKey.setVisibility(!isBroadcast ? View.GONE : View.VISIBLE);
        view.styleToggleButton(burnKey, isTimed);
        view.styleToggleButton(passwordKey, hasPassword);
        view.setSealMode(messageMode);
    }

    public final void readClipboard(boolean forcePaste) {
        ClipData clip;
        // A SecurityException from the clipboard is handled the same way as an empty clip, and
        // only the first item's text is used.
        try {
            clip = clipboardManager.getPrimaryClip();
            if (clip == null || clip.getItemCount() <= 0) {
                clip = null;
            }
        } catch (SecurityException ignored) {
            clip = null;
        }
        ClipData clipData = clip;
        String txt = null;
        if (clipData != null) {
            ClipData.Item itemAt = clipData.getItemAt(0);
            CharSequence text = itemAt != null ? itemAt.coerceToText(this) : null;
            if (text != null) {
                txt = text.toString();
            }
        }
        // Without forcePaste, a null text or the text handled last time ends here, so one clip is
        // not processed twice; forcePaste skips both this and the age check below.
        if (!forcePaste) {
            if (txt == null || txt.equals(lastClipText)) return;
        }
        lastClipText = txt;
        long clipTimeMs = 0L;
        // The clip timestamp is read only on API 26 and above; elsewhere it stays 0, which turns
        // the age check off.
        if (Build.VERSION.SDK_INT >= 26 && clipData != null) {
            ClipDescription description = clipData.getDescription();
            clipTimeMs = (description != null ? description.getTimestamp() : 0L);
        }
        // Ignore clips older than three minutes unless pasting explicitly
        if (!forcePaste && clipTimeMs > 0 && System.currentTimeMillis() - clipTimeMs > 180000L) {
            return;
        }
        Outcome outcome = null;
        if (txt != null) {
            // The text is parsed against the stored peers; a null outcome means nothing was
            // recognised, which is reported only for a forced paste.
            outcome = Sealing.parse(txt, Storage.peers);
        }
        if (outcome != null) {
            handleResult(outcome, null);
        } else if (forcePaste) {
            showStatus(this, StatusKind.INFO, getString(R.string.kb_clipboard_nothing), null, null, null, 28);
        }
    }

    public final String formatTime(long epochSeconds) {
        // Epoch seconds are multiplied by 1000 for Date and formatted with the user's time format.
        return DateFormat.getTimeFormat(this).format(new Date(epochSeconds * 1000));
    }

    public final String formatDuration(long totalSeconds) {
        // Each unit is rounded up: 61 s gives (61+59)/60 = 2 minutes, 3601 s gives 2 hours, 90000
        // s gives 2 days; below 60 the seconds are shown as is.
        if (totalSeconds < 60) {
            return getString(R.string.dur_seconds, totalSeconds);
        }
        if (totalSeconds < 3600) {
            return getString(R.string.dur_minutes, (totalSeconds + 59) / 60);
        }
        if (totalSeconds < 86400) {
            return getString(R.string.dur_hours, (totalSeconds + 3599) / 3600);
        }
        return getString(R.string.dur_days, (totalSeconds + 86399) / 86400);
    }

    /**
     * Handle Backspace/Delete key.
     */
    public final void handleBackspace() {
        // While Rime has a composition, the key goes to Rime instead of touching the field or the
        // buffers.
        if (hasComposition) {
            handleKeyCode(0xFF08);
            return;
        }
        switch (inputMode) {
            case FIELD -> {
                InputConnection ic = getCurrentInputConnection();
                if (ic != null) {
                    // A non-empty selection is deleted by committing an empty string over it.
                    CharSequence sel = ic.getSelectedText(0);
                    if (sel != null && sel.length() != 0) {
                        ic.commitText("", 1);
                    } else {
                        // Example: text ending in "a" plus U+FE0F scans past the selector to end
                        // 1, stops at 'a', gets start 0 and deleteCount 2, so base and selector go
                        // in one call. A base outside the BMP counts two chars.
                        CharSequence beforeCursorCs = ic.getTextBeforeCursor(10000, 0);
                        int deleteCount;
                        if (beforeCursorCs != null) {
                            // Skip trailing variation selectors, then take the code point they modify
                            int end;
                            int codePoint;
                            for (end = beforeCursorCs.length(); end > 0; end -= Character.charCount(codePoint)) {
                                codePoint = Character.codePointBefore(beforeCursorCs, end);
                                int selectorIndex;
                                // U+FE00 to U+FE0F give indexes 0 to 15 and U+E0100 to U+E01EF
                                // give 16 and up; any other code point breaks out before end is
                                // moved, leaving end just after the base.
                                if (65024 > codePoint || codePoint >= 65040) {
                                    if (917760 > codePoint || codePoint >= 918000) {
                                        selectorIndex = -1;
                                    } else {
                                        selectorIndex = codePoint - 917744;
                                    }
                                } else {
                                    selectorIndex = codePoint - 65024;
                                }
                                if (selectorIndex < 0) {
                                    break;
                                }
                            }
                            if (end != beforeCursorCs.length()) {
                                // If the text before the cursor is nothing but selectors, end
                                // reaches 0, start stays 0 and all of them are deleted.
                                int start = end > 0
                                        ? end - Character.charCount(Character.codePointBefore(beforeCursorCs, end))
                                        : end;
                                deleteCount = beforeCursorCs.length() - start;
                            } else {
                                deleteCount = 0;
                            }
                        } else {
                            deleteCount = 0;
                        }
                        // With no trailing selector the count is 0 and a DEL key event lets the
                        // editor delete as it normally would.
                        if (deleteCount > 0) {
                            ic.deleteSurroundingText(deleteCount, 0);
                        } else {
                            sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
                        }
                    }
                }
            }
            case MESSAGE -> {
                // One char is removed, plus a high surrogate left behind, so a character outside
                // the BMP goes in one press; selectors here take one press each.
                StringBuilder buffer = messageBuffer;
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                    if (buffer.length() > 0 && Character.isHighSurrogate(StringsKt.lastChar(buffer))) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                    updateView();
                }
            }
            case SEAL_PASSWORD, OPEN_PASSWORD -> {
                // Password buffers are trimmed the same way as the message buffer.
                StringBuilder buffer = passwordBuffer;
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                    if (buffer.length() > 0 && Character.isHighSurrogate(StringsKt.lastChar(buffer))) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                    updateView();
                }
            }
            default -> Preconditions.noWhenBranchMatched();
        }
    }

    /**
     * Show the recipient picker in place of the candidates.
     */
    public final void showRecipientPicker() {
        // The picker lists everyone first, then contacts, then groups, replacing the candidate
        // strip with a scrollable list that ends in a back button.
        EveryoneTarget everyone = EveryoneTarget.INSTANCE;
        KeyboardView view = this.keyboardView;
        if (view == null) {
            return;
        }
        List everyoneOnly = ListsKt.singletonList(everyone);
        // Contacts and groups are sorted separately, each with its own ListComparator, before
        // being wrapped as targets.
        Iterable contacts = Iterables.sortedWith(Storage.peers.contacts, new ListComparator((byte) 15));
        ArrayList contactTargets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (CacheEntry entry : (Iterable<CacheEntry>) contacts) {
            contactTargets.add(new ContactTarget(entry));
        }
        ArrayList withContacts = Iterables.plus(everyoneOnly, contactTargets);
        Iterable groups = Iterables.sortedWith(Storage.peers.groups, new ListComparator((byte) 16));
        ArrayList groupTargets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (StoredPage page : (Iterable<StoredPage>) groups) {
            groupTargets.add(new GroupTarget(page));
        }
        ArrayList targets = Iterables.plus(withContacts, groupTargets);
        KeyboardTheme theme = view.theme;
        ViewGroup viewGroup = view.candidateContainer;
        // The candidate strip's current views are discarded; the picker occupies the container
        // until something rebuilds it.
        viewGroup.removeAllViews();

        LinearLayout list = new LinearLayout(view.getContext());
        list.setOrientation(LinearLayout.VERTICAL);

        TextView header = new TextView(view.getContext());
        header.setText(header.getContext().getString(targets.isEmpty() ? R.string.kb_picker_empty : R.string.kb_picker_title));
        header.setTextColor(theme.textColor);
        header.setTextSize(13.0f);
        header.setPadding(view.dp(12), view.dp(8), view.dp(12), view.dp(8));
        list.addView(header);

        for (Object element : targets) {
            ChatTarget target = (ChatTarget) element;
            LinearLayout row = new LinearLayout(view.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(view.dp(16), view.dp(12), view.dp(16), view.dp(12));
            row.setBackground(view.createPressedBackground(theme.buttonColor, 12));

            // Groups get the group icon, everyone its own icon, and contacts the person icon.
            int iconRes = target instanceof GroupTarget
                    ? R.drawable.ic_kb_group
                    : TargetUtilsKt.safeEquals(target, everyone)
                    ? R.drawable.ic_kb_everyone
                    : R.drawable.ic_kb_person_add;

            ImageView icon = view.createTintedIcon(iconRes, theme.accentColor, 20);
            ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(view.dp(20), view.dp(20));
            iconParams.setMarginEnd(view.dp(12));
            row.addView(icon, iconParams);

            TextView name = new TextView(row.getContext());
            // Everyone is shown with its long label; every other target uses displayName.
            name.setText(TargetUtilsKt.safeEquals(target, everyone)
                    ? name.getContext().getString(R.string.kb_target_everyone_long)
                    : target.displayName());
            name.setTextColor(theme.primaryText);
            name.setTextSize(17.0f);
            row.addView(name);

            // Each row's ClickAction carries its target, so a tap acts on exactly that recipient.
            row.setOnClickListener(new ClickAction(view, target, (byte) 0));

            ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowParams.setMargins(view.dp(3), view.dp(3), view.dp(3), view.dp(3));
            list.addView(row, rowParams);
        }

        // The back button is a labeled button wired to an ImeActionHandler on the keyboard view.
        FrameLayout back = KeyboardView.createLabeledButton(view, view.getContext().getString(R.string.kb_back), 1.0f, new ImeActionHandler(view, (byte) 10), 8);
        ViewGroup.MarginLayoutParams backParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.dp(46));
        backParams.setMargins(view.dp(3), view.dp(6), view.dp(3), 0);
        list.addView(back, backParams);

        ScrollView scrollView = new ScrollView(view.getContext());
        scrollView.addView(list);
        // The list is capped at 232dp and scrolls when the rows need more height.
        viewGroup.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.dp(232)));
    }

    // === Input handling ===

    /**
     * Handle text key input.
     */
    public final void handleText(String str) {
        // Only one-char strings can take the Rime path; longer strings are always committed
        // directly.
        Character single = str.length() == 1 ? str.charAt(0) : null;

        // Rime is used only with Chinese enabled, the engine ready and no password mode active, so
        // password characters never go through composition.
        boolean pinyinActive = Storage.isChineseEnabled() && Rime.isReady()
                && inputMode != InputMode.SEAL_PASSWORD
                && inputMode != InputMode.OPEN_PASSWORD;
        if (pinyinActive && single != null) {
            CharRange letters = new CharRange('a', 'z');
            char c = single;
            // Only lowercase a to z and the listed punctuation go to Rime; uppercase letters and
            // digits fall through to a direct commit.
            boolean isLetter = TargetUtilsKt.compareChars(letters.first, c) <= 0
                    && TargetUtilsKt.compareChars(c, letters.last) <= 0;
            if (isLetter || StringsKt.containsChar(",.?!:;'\"()<>[]{}\\/~@#$%^&*-_=+|`", single)) {
                handleKeyCode(single.charValue());
                return;
            }
            // A space during composition goes to Rime and is not committed itself.
            if (single.charValue() == ' ' && hasComposition) {
                handleKeyCode(32);
                return;
            }
            // Any other single char while composing sends a space key to Rime first, then commits
            // str.
            if (hasComposition) {
                handleKeyCode(32);
            }
        }
        commitText(str);
    }

    public final void handleResult(Outcome outcome, Long borrowed) {
        // Dispatch is by Outcome type; borrowed is the milliseconds left on a cached key and only
        // contact and group results use it, as their auto-clear delay.
        if (outcome instanceof PublicMessage) {
            Message message = ((PublicMessage) outcome).message;
            int flags = message.flags;
            // Flag bit 1 leads to a locked prompt whose action unlocks with a password, with the
            // burn note appended when bit 2 is also set.
            if ((flags & 1) != 0) {
                String label = getString(R.string.kb_public_needs_password) + ((message.flags & 2) != 0 ? " · " + getString(R.string.kb_note_burn) : "");
                showStatus(this, StatusKind.LOCKED, label, getString(R.string.kb_enter_password), null, new UnlockAction(this, message, (byte) 2), 8);
                return;
            }
            // Bit 2 alone asks for confirmation unless TokenCache reports the message as created
            // locally; otherwise unlocking starts at once with no password.
            if ((flags & 2) != 0) {
                if (!TokenCache.isCreatedLocally(message)) {
                    showStatus(this, StatusKind.TIMER, getString(R.string.kb_public_burn_prompt), getString(R.string.kb_open_once), null, new UnlockAction(this, message, (byte) 0), 8);
                    return;
                }
            }
            unlockMessage(message, null);
            return;
        }
        if (outcome instanceof ContactResult) {
            ContactResult contact = (ContactResult) outcome;
            // Defaults 20 keep the auto-clear, so the text disappears when the borrowed time runs
            // out; the sender, with prefix "c:", becomes the stored target, so a reply goes back
            // to them.
            showStatus(this, StatusKind.UNLOCKED, contact.entry.id + "：" + contact.text, null, borrowed, null, 20);
            Storage.prefs.edit().putString("target", "c:".concat(contact.entry.id)).apply();
            updateTargetView();
            return;
        }
        if (outcome instanceof GroupResult) {
            GroupResult groupResult = (GroupResult) outcome;
            showStatus(this, StatusKind.UNLOCKED, "[" + groupResult.page.name + "] " + groupResult.text, null, borrowed, null, 20);
            // A group result stores "g:" plus the group id as the target in the same way.
            Storage.prefs.edit().putString("target", "g:".concat(groupResult.page.id)).apply();
            updateTargetView();
            return;
        }
        if (outcome instanceof OpenResult) {
            openMessage(((OpenResult) outcome).message);
            return;
        }
        if (outcome instanceof InviteResult) {
            // An invite this device made is shown plainly; an unknown sender gets an accept action
            // and a known one a resend action.
            if (((InviteResult) outcome).mine) {
                showStatus(this, StatusKind.PAIR, getString(R.string.kb_invite_mine), null, null, null, 28);
                return;
            }
            CacheEntry known = ((InviteResult) outcome).known;
            if (known == null) {
                String label = getString(R.string.kb_invite_received, ((InviteResult) outcome).sender);
                showStatus(this, StatusKind.PAIR, label, getString(R.string.kb_accept), null, new AcceptAction(outcome, this, (byte) 0), 8);
                return;
            } else {
                String label = getString(R.string.kb_invite_known, known.id);
                showStatus(this, StatusKind.PAIR, label, getString(R.string.kb_resend_ack), null, new ServiceListener(this, (byte) 0), 8);
                return;
            }
        }
        if (outcome instanceof AckResult) {
            // An ack for a contact already known shows DONE; an unknown sender gets a
            // finish-pairing action.
            if (((AckResult) outcome).mine) {
                showStatus(this, StatusKind.PAIR, getString(R.string.kb_ack_mine), null, null, null, 28);
                return;
            }
            CacheEntry known = ((AckResult) outcome).known;
            if (known != null) {
                showStatus(this, StatusKind.DONE, getString(R.string.kb_ack_known, known.id), null, null, null, 28);
                return;
            } else {
                String label = getString(R.string.kb_ack_received, ((AckResult) outcome).sender);
                showStatus(this, StatusKind.PAIR, label, getString(R.string.kb_finish_pairing), null, new AcceptAction(outcome, this, (byte) 1), 8);
                return;
            }
        }
            // The stored page for the group id is looked up and passed to JoinAction together with
            // the outcome.
            if (outcome instanceof GroupInvite) {
                StoredPage page = Storage.peers.findGroup(((GroupInvite) outcome).groupId);
                String label = getString(R.string.kb_group_invite, ((GroupInvite) outcome).inviter.id, ((GroupInvite) outcome).groupName);
                showStatus(this, StatusKind.GROUP, label, getString(R.string.kb_join), null, new JoinAction(outcome, page, this, (byte) 3), 8);
                return;
            }
            if (outcome instanceof GroupKnown) {
                showStatus(this, StatusKind.GROUP, getString(R.string.kb_group_invite_known, ((GroupKnown) outcome).group.name), null, null, null, 28);
                return;
            }
        // Anything else that is not the locked result reaches noWhenBranchMatched.
        if (outcome.equals(LockedResult.INSTANCE)) {
            showStatus(this, StatusKind.LOCKED, getString(R.string.kb_locked), null, null, null, 28);
            return;
        }
        Preconditions.noWhenBranchMatched();
    }

    @Override
    public final boolean onEvaluateInputViewShown() {
        // The result of super is discarded; this keyboard is always shown.
        super.onEvaluateInputViewShown();
        // Always show our custom keyboard, regardless of hardware keyboard presence
        return true;
    }

    @Override
    public final void onStartInputView(EditorInfo info, boolean restarting) {
        // On every start the keys are rebuilt, mode and views resynced, composition dropped, and
        // the clipboard checked without forcing, so a new clip is handled as the keyboard appears.
        super.onStartInputView(info, restarting);
        KeyboardView view = keyboardView;
        if (view != null) {
            view.rebuildKeyboard();
        }
        view = keyboardView;
        if (view != null) {
            view.setInputMode(Storage.isChineseEnabled(), Rime.isReady());
        }
        updateTargetView();
        updateView();
        clearComposition();
        readClipboard(false);
    }

    @Override
    public final View onCreateInputView() {
        KeyboardView view = new KeyboardView(this, this);
        // keyboardView is assigned before the updates because updateTargetView and updateView
        // return early while it is null.
        this.keyboardView = view;
        view.setInputMode(Storage.isChineseEnabled(), Rime.isReady());
        updateTargetView();
        updateView();
        return view;
    }

    @Override
    public final void onFinishInputView(boolean finishingInput) {
        // lastClipText is reset so the same clip is handled again when the keyboard next opens;
        // status, input and composition are all cleared before super.
        clearStatus();
        lastClipText = null;
        resetInput();
        clearComposition();
        super.onFinishInputView(finishingInput);
    }

    @Override
    public final boolean onEvaluateFullscreenMode() {
        return false; // Keep keyboard in compact mode, never fullscreen
    }

    /**
     * Update composition display in keyboard.
     */
    public static void updateComposition(CachetImeService service) {
        // Get current state from engine
        RimeState state = Rime.INSTANCE.getState();
        // Text Rime committed is sent on first; composing is then true when the preedit is
        // non-empty or any candidate exists, and a null state counts as not composing.
        if (state != null) {
            String committed = state.committed;
            if (committed != null) {
                service.commitText(committed);
            }
        }
        boolean composing = false;
        // Update composition state
        if (state != null) {
            String preedit = state.preedit;
            if (preedit != null && preedit.length() != 0 || state.candidates.length != 0) {
                composing = true;
            }
        }
        service.hasComposition = composing;
        KeyboardView keyboardView = service.keyboardView;
        if (keyboardView != null) {
            keyboardView.setComposition(state);
        }
    }

    /**
     * Commit text to field, message buffer, or password buffer based on mode.
     */
    public final void commitText(String text) {
        // FIELD commits through the connection with the cursor placed after the text; the other
        // modes append to their buffer and updateView redraws. The default branch returns without
        // redrawing.
        switch (inputMode) {
            case FIELD -> {
                InputConnection ic = getCurrentInputConnection();
                if (ic != null) {
                    ic.commitText(text, 1);
                }
            }
            case MESSAGE -> messageBuffer.append(text);
            case SEAL_PASSWORD, OPEN_PASSWORD -> passwordBuffer.append(text);
            default -> {
                Preconditions.noWhenBranchMatched();
                return;
            }
        }
        updateView();
    }

    /** Clear Rime engine state and reset UI. Preserves input mode. */
    public final void clearComposition() {
        // Resetting hasComposition makes the next backspace act on the field or buffer instead of
        // Rime.
        Rime.INSTANCE.clearInput();
        hasComposition = false;
        KeyboardView keyboard = keyboardView;
        if (keyboard != null) keyboard.setComposition(null);
    }

    /**
     * Seal text for the target and pass the envelope to the callback.
     *
     * <p>Untimed messages to a contact or group are sealed right away; everything
     * else is sealed on the executor.</p>
     */
    public final void sendMessage(String text, ChatTarget target, Callback callback) {
        // Only an untimed message to a contact or group is sealed at once on the calling thread; a
        // timer or the everyone target goes to the executor.
        int timerSeconds = Storage.getTimerSeconds();
        if (!target.equals(EveryoneTarget.INSTANCE) && timerSeconds == 0) {
            PeerDirectory peers = Storage.peers;
            EncryptedPayload encrypted;
            if (target instanceof ContactTarget) {
                encrypted = Sealing.sealWithKey(text, peers.keyFor(((ContactTarget) target).entry));
            } else {
                if (target instanceof GroupTarget) {
                    StoredPage page = ((GroupTarget) target).page;
                    byte[] associatedData = {18};
                    // A fresh 12-byte random nonce is drawn for every group message and kept in
                    // the payload beside the ciphertext so it can be opened.
                    byte[] nonce = Crypto.randomBytes(12);
                    encrypted = new GroupPayload(nonce, Crypto.encrypt(Sealing.groupKey(page), nonce, Utf8.encode(text), associatedData));
                } else if (target.equals(EveryoneTarget.INSTANCE)) {
                    Preconditions.illegalState("public messages are sealed by PublicMessages");
                    return;
                } else {
                    Preconditions.noWhenBranchMatched();
                    return;
                }
            }
            // The payload bytes are encoded as text with the script chosen in Storage before
            // reaching the callback.
            callback.invoke(Codec.encode(encrypted.toBytes(), Storage.script()));
            return;
        }
        // Field identity, password, burn flag and timer are captured on the calling thread, so
        // changes made while the task is queued do not affect this send.
        EditorInfo info = getCurrentInputEditorInfo();
        Pair fieldInfo;
        if (info != null) {
            fieldInfo = new Pair(info.packageName, info.fieldId);
        } else {
            fieldInfo = null;
        }
        String password = this.password;
        boolean burnAfterOpen = Storage.isBurnEnabled();
        // The sealing status is shown before queuing; the single-thread executor runs sends in
        // submission order.
        showStatus(this, StatusKind.TIMER, getString(R.string.kb_sealing), null, null, null, 28);
        executor.execute(new SendTask(
            this,
            target,
            text,
            timerSeconds,
            password,
            burnAfterOpen,
            fieldInfo,
            callback
        ));
    }

    /**
     * Open a sealed message, reusing a still valid cached key before deriving a new one.
     */
    public final void openMessage(SealedMessage parsed) {
        String hexId = Hex.encode(parsed.id);

        // The cache maps the hex id to a key and an elapsedRealtime expiry.
        Pair cached = (Pair) cachedKeys.get(hexId);
        if (cached != null) {
            byte[] key = (byte[]) cached.first;
            // Example: expiry 50000 and now 20000 give remaining 30000, so the opened result is
            // shown and auto-clears after 30 seconds.
            long remaining = ((Number) cached.second).longValue() - SystemClock.elapsedRealtime();
            if (remaining > 0) {
                handleResult(Sealing.openSealed(parsed, key, Storage.peers), remaining);
                return;
            } else {
                // An expired key is dropped and a new one is derived below.
                cachedKeys.remove(hexId);
            }
        }

        // The returned token equals timerToken until another status or clearStatus changes it, so
        // the task can tell whether its status is still current.
        int unlockToken = showStatus(this, StatusKind.TIMER, getString(R.string.kb_unlocking), null, null, null, 28);

        // A new KeyApiClient is built with the current server URL for each open.
        executor.execute(new OpenTask(this, new KeyApiClient(Storage.getServerUrl(), (byte) 2), parsed, unlockToken, hexId));
    }

    public final void unlockMessage(Message message, String password) {
        // password may be null, which is what handleResult passes for a message without the
        // password flag.
        int unlockToken = showStatus(this, StatusKind.TIMER, getString(R.string.kb_unlocking), null, null, null, 28);
        executor.execute(new UnlockTask(this, message, password, unlockToken));
    }

    /**
     * Show a status in the target bar and return its token. Bits of defaults clear the
     * action label (4), the auto-clear delay (8) and the action (16).
     */
    public static int showStatus(CachetImeService service, StatusKind statusKind, CharSequence label, String actionLabel, Long autoClear, ActionCallback action, int defaults) {
        // Example: defaults 28 = 4+8+16 drop label, delay and action, giving a plain status; 8
        // keeps the action but no auto-clear; 20 = 4+16 keeps only the auto-clear.
        String shownActionLabel = (defaults & 4) != 0 ? null : actionLabel;
        Long autoClearMs = (defaults & 8) != 0 ? null : autoClear;
        ActionCallback shownAction = (defaults & 16) != 0 ? null : action;
        // The token is bumped even when no view exists, so earlier posted clears still become
        // stale.
        int token = service.timerToken + 1;
        service.timerToken = token;
        // The expiry is on the elapsedRealtime clock, the same clock cachedKeys uses, so
        // wall-clock changes do not move it.
        Long expiryMs = autoClearMs != null ? SystemClock.elapsedRealtime() + autoClearMs.longValue() : null;
        KeyboardView kv = service.keyboardView;
        if (kv != null) {
            PendingUpdate pendingUpdate = kv.pendingUpdate;
            KeyboardTheme theme = kv.theme;
            TextView actionChip = kv.actionChip;
            ImageView statusIcon = kv.statusIcon;
            statusIcon.setImageResource(statusKind.iconRes);
            // LOCKED and INFO icons use the text color; every other kind uses the accent color.
            statusIcon.setImageTintList(ColorStateList.valueOf(
                    (statusKind != StatusKind.LOCKED && statusKind != StatusKind.INFO) ? theme.accentColor : theme.textColor
            ));
            kv.statusText.setText(label);

            int countdownVisibility = View.GONE;
            // The action chip appears only when both a label and an action remain after the
            // defaults.
            if (shownActionLabel != null && shownAction != null) {
                actionChip.setText(shownActionLabel);
                actionChip.setOnClickListener(new ClickAction(kv, shownAction, (byte) 1));
                actionChip.setVisibility(View.VISIBLE);
            } else {
                actionChip.setVisibility(View.GONE);
            }
            // statusClearTime is 0 when the status has no expiry.
            kv.statusClearTime = expiryMs != null ? expiryMs.longValue() : 0L;
            // Any running countdown is stopped first; with an expiry it is shown and run once at
            // once to draw the initial value.
            kv.uiHandler.removeCallbacks(pendingUpdate);

            if (expiryMs != null) {
                countdownVisibility = View.VISIBLE;
            }
            kv.countdownView.setVisibility(countdownVisibility);
            if (expiryMs != null) {
                pendingUpdate.run();
            }
            kv.statusBar.setVisibility(View.VISIBLE);
        }
        // The clearing TimerTask is posted even without a view and carries this token; a negative
        // delay is clamped to 0.
        if (autoClearMs != null) {
            long delayMs = autoClearMs.longValue();
            service.handler.postDelayed(new TimerTask(service, token, (byte) 2), delayMs >= 0 ? delayMs : 0L);
        }
        return token;
    }

    @Override
    public final void onDestroy() {
        // Each registration from onCreate is undone, with the Storage removal under the same lock
        // as the addition.
        clipboardManager.removePrimaryClipChangedListener(clipListener);
        Collection listeners = Storage.listeners;
        synchronized (listeners) {
            listeners.remove(dataListener);
        }
        Rime.listeners.remove(rimeListener);
        // Pending TimerTasks are dropped, and shutdownNow interrupts a running executor task and
        // discards queued ones before super.
        handler.removeCallbacksAndMessages(null);
        executor.shutdownNow();
        super.onDestroy();
    }
}

/*
 * Builds the main screen on each composition pass and picks what to draw from the type of the
 * remembered screen value: the pairing pager, a group's page, or home when it is null. The
 * screen-level states and the selected-names set are remembered before branching, in a fixed
 * order, so every pass finds them in the same slots. Each branch then opens its own replace group
 * for states only it needs. Callbacks move between screens by setting the screen value. Contacts
 * and groups are read from Storage.peers on each pass rather than remembered.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.inputmethod.InputMethodManager;

import com.selvoto.keyboard.MainActivity;
import com.selvoto.keyboard.preview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Root content of MainActivity (kind 18). The screen state holds what is on show: null for home
 * (title row, contacts or the empty state, groups), a StepPager for pairing, a StoredPage for that
 * group's page.
 */
public final class ActivityLambda implements Content {
    public final byte kind;
    public final MainActivity activity;

    public ActivityLambda(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When nothing relevant changed and skipping is allowed, the previous output is kept by
        // jumping to the group's end.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read so that regaining focus (back from the input-method picker or the keyboard) recomposes.
        activity.focusCount.get();
        // Keep these remember calls in this order and outside the branches. Their position is what
        // ties each value to its slot across recompositions.
        MutableState screen = state(composer, null);
        MutableState result = state(composer, null);
        MutableState error = state(composer, null);
        MutableState invites = state(composer, Boolean.FALSE);
        MutableState close = state(composer, Boolean.FALSE);
        // Holds the names of contacts chosen on a group page. Names are stored, not entries, so
        // the selection still holds after the contact list is read again.
        MutableSet selected = (MutableSet) remember(composer, new MutableSet());
        Object shown = screen.getValue();
        ActionCallback home = () -> {
            screen.setValue(null);
            return Unit.INSTANCE;
        };
        if (shown instanceof StepPager) {
            StepPager page = (StepPager) shown;
            String line = KeyboardSupportUtils.getInviteLine(activity);
            ActionCallback copy = () -> {
                copyText(line);
                // Copying advances the pager only from step 0 to step 1. Copying again on a later
                // step leaves the step unchanged.
                if (page.currentStep() == 0) {
                    page.moveTo(1);
                }
                return Unit.INSTANCE;
            };
            // Each branch uses a distinct group key, so states remembered in one branch never land
            // in another branch's slots.
            composer.startReplaceGroup(-1530233611);
            new InviteScreenContent(page, line, copy, activity, result, error, (byte) 0).invoke(new ContentPadding(), composer, 0);
            button(home, R.string.kb_back, composer);
            composer.endGroup(false);
        } else if (shown instanceof StoredPage) {
            StoredPage group = (StoredPage) shown;
            // The flag is reset before copying, so the copy happens once per request and not on
            // every later pass. Example: with Ann and Bob selected and Bob no longer stored, only
            // Ann's invite line is copied, with no trailing newline.
            if (Boolean.TRUE.equals(invites.getValue())) {
                invites.setValue(Boolean.FALSE);
                List<String> lines = new ArrayList<>();
                for (Object name : selected) {
                    CacheEntry contact = Storage.peers.findContact((String) name);
                    if (contact != null) {
                        lines.add(Sealing.groupInvite(group, contact));
                    }
                }
                copyText(String.join("\n", lines));
            }
            // This is a one-shot flag like invites. It is cleared, then the screen returns to home
            // on the next pass.
            if (Boolean.TRUE.equals(close.getValue())) {
                close.setValue(Boolean.FALSE);
                screen.setValue(null);
            }
            List<String> names = new ArrayList<>();
            for (CacheEntry contact : Storage.peers.contacts) {
                names.add(contact.id);
            }
            composer.startReplaceGroup(-1530233612);
            MutableState naming = state(composer, Boolean.FALSE);
            // group.name is only the initial value. Later passes keep whatever was typed, even
            // after the group is renamed.
            MutableState name = state(composer, group.name);
            new InviteScreenContent(group, names, selected, activity, invites, close, (byte) 1).invoke(new ContentPadding(), composer, 0);
            button(new StateAction(naming, (byte) 0), R.string.group_rename, composer);
            // On confirm, DispatchFunction kind 16 receives the group and the naming flag, and the
            // typed name is passed in.
            nameField(naming, name, newName -> {
                new DispatchFunction(group, naming, (byte) 16).invoke(newName);
                // Role saves in order: once the new name is saved, the page shows the group read back by its id.
                Role.INSTANCE.submit(() -> activity.runOnUiThread(() -> screen.setValue(Storage.peers.findGroup(group.id))));
                return Unit.INSTANCE;
            }, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1530233613);
            MutableState naming = state(composer, Boolean.FALSE);
            // The new-group name starts empty.
            MutableState name = state(composer, "");
            ActionCallback pickKeyboard = () -> {
                activity.getSystemService(InputMethodManager.class).showInputMethodPicker();
                return Unit.INSTANCE;
            };
            ActionCallback addFriend = () -> {
                // The previous pairing's result and error are cleared before a fresh pager, so an
                // old outcome is not shown on the new pairing.
                result.setValue(null);
                error.setValue(null);
                screen.setValue(new StepPager());
                return Unit.INSTANCE;
            };
            new ContentComposable(pickKeyboard, (byte) 0).invoke(null, composer, 0);
            // With no contacts, the add-friend empty state replaces the list. Otherwise each
            // contact gets an avatar and its name, followed by an add-friend button.
            if (Storage.peers.contacts.isEmpty()) {
                new ContentComposable(addFriend, (byte) 1).invoke(null, composer, 0);
            } else {
                for (CacheEntry contact : Storage.peers.contacts) {
                    TargetUtilsKt.avatar(contact.id, 40.0F, false, composer, 0x30, 4);
                    Texts.text(contact.id, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                button(addFriend, R.string.add_friend, composer);
            }
            Callback openGroup = group -> {
                // Clearing first means a group's page always opens with nothing selected.
                selected.clear();
                screen.setValue(group);
                return Unit.INSTANCE;
            };
            button(new StateAction(naming, (byte) 0), R.string.new_group, composer);
            // The confirmed name goes to DispatchFunction kind 18 together with openGroup and the
            // naming flag.
            nameField(naming, name, newName -> new DispatchFunction(openGroup, naming, (byte) 18).invoke(newName), composer);
            for (StoredPage group : Storage.peers.groups) {
                ActionCallback open = () -> openGroup.invoke(group);
                TernaryFunction label = (rowScope, rowComposer, flags) -> {
                    Texts.text(group.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) rowComposer, 0, 0, 262142);
                    return Unit.INSTANCE;
                };
                TargetUtilsKt.button(open, null, false, null, null, null, null, label, composer, 805306368, 510);
            }
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    /** The value remembered at this point of the composition, else created. */
    private static Object remember(Composer composer, Object created) {
        Object value = composer.rememberedValue();
        // EMPTY marks a slot that holds nothing yet. Only then is created stored, so the object
        // built on later passes is dropped unused.
        if (value == ComposerKt.EMPTY) {
            value = created;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    private static MutableState state(Composer composer, Object initial) {
        return (MutableState) remember(composer, new RememberedState(initial, Constants.STATE_POLICY));
    }

    /** While shown, the group-name field and its confirm button, which hands the typed name to confirm. */
    private static void nameField(MutableState shown, MutableState name, Callback confirm, Composer composer) {
        if (Boolean.TRUE.equals(shown.getValue())) {
            Content label = (c, changed) -> new ContentLambda(R.string.group_name).invoke(RowScopeInstance.INSTANCE, c, 0);
            Callback type = value -> {
                name.setValue(value);
                return Unit.INSTANCE;
            };
            TextFields.outlinedTextField((String) name.getValue(), type, label, composer);
            // The lambda reads name when clicked, so confirm gets the latest typed text.
            button(() -> confirm.invoke(name.getValue()), R.string.ok, composer);
        }
    }

    private void copyText(String text) {
        // The text replaces the current primary clip under a null label.
        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, text));
    }

    private static void button(ActionCallback onClick, int labelRes, Composer composer) {
        TargetUtilsKt.button(onClick, null, false, null, null, null, null, ComposableLambdas.remember(-1530233614, new ContentLambda(labelRes), composer), composer, 805306368, 510);
    }
}

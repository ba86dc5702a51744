package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.selvoto.keyboard.MainActivity;
import com.selvoto.keyboard.preview.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The companion app as a user runs it: taps are the onClicks the screens hand to their buttons. */
@RunWith(RobolectricTestRunner.class)
public class CompanionAppTest {
  private MainActivity activity;

  private MainActivity start(String store) {
    Storage.use(RuntimeEnvironment.getApplication(), store);
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    return activity;
  }

  private Composer screen() {
    View decor = activity.getWindow().getDecorView();
    return ((ComposeHostView) ((ViewGroup) decor.findViewById(android.R.id.content)).getChildAt(0)).composer;
  }

  private void tap(int index) {
    List<ActionCallback> clicks = screen().clicks;
    clicks.get(index < 0 ? clicks.size() + index : index).run();
    ShadowLooper.idleMainLooper();
  }

  private void copy(String text) {
    activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", text));
  }

  private String clipboard() {
    return activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
  }

  private static void waitForRole() throws Exception {
    Role.INSTANCE.submit(() -> { }).get();
  }

  /** A second person's store: named, with the given contact; gives its public key. */
  private byte[] friend(String store, String name, String contact, byte[] contactKey) {
    Storage.use(activity, store);
    Storage.prefs.edit().putString("name", name).commit();
    Storage.use(activity, store);
    if (contact != null) Storage.peers.addContact(contact, contactKey);
    return Storage.peers.defaultInfo.publicKey;
  }

  @Test
  public void opensEdgeToEdgeWithOwnersAndRunsTheRoot() {
    start("me");
    View decor = activity.getWindow().getDecorView();
    assertSame(activity, decor.getTag(R.id.view_tree_lifecycle_owner));
    assertSame(activity, decor.getTag(R.id.view_tree_view_model_store_owner));
    assertSame(activity, decor.getTag(R.id.view_tree_saved_state_registry_owner));
    assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
        activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    boolean helper = false;
    for (int i = 0; i < ((ViewGroup) decor).getChildCount(); i++) {
      helper |= ((ViewGroup) decor).getChildAt(i).getTag() instanceof EdgeToEdgeImpl;
    }
    assertTrue(helper);
    assertTrue(screen().texts.contains("Keyvale"));
    tap(0); // the title row's icon: the input-method picker
  }

  @Test
  public void emptyStateLeadsToPairingAndThePastedReplySavesTheContact() {
    MainActivity app = start("me");
    byte[] myKey = Storage.peers.defaultInfo.publicKey;
    assertTrue(screen().texts.contains(app.getString(R.string.contacts_empty_title)));
    tap(1); // Add friend
    String invite = KeyboardSupportUtils.getInviteLine(app);
    assertTrue(screen().texts.containsAll(List.of("Invite", "Reply", "Done", invite)));
    tap(0); // Copy invite
    assertEquals(invite, clipboard());

    friend("ana", "Ana", "Me", myKey);
    String ack = KeyboardSupportUtils.getAcknowledgementLine(app);
    Storage.use(app, "me");
    copy("here: " + invite);
    tap(1); // Paste reply: my own invite is no reply
    assertTrue(screen().texts.contains(app.getString(R.string.pairing_not_reply)));
    copy(ack);
    tap(1);
    assertTrue(screen().texts.contains(app.getString(R.string.kb_ack_received, "Ana")));
    assertFalse(screen().texts.contains(app.getString(R.string.pairing_not_reply)));
    tap(2); // Finish pairing
    assertEquals("Ana", Storage.peers.contacts.get(0).id);
    assertFalse(screen().texts.contains(app.getString(R.string.kb_ack_received, "Ana")));
    copy(ack);
    tap(1); // the same reply again: already paired
    assertTrue(screen().texts.contains(app.getString(R.string.kb_ack_known, "Ana")));
    assertEquals(1, Storage.peers.contacts.size());
    tap(-1); // Back
    assertTrue(screen().texts.contains("Ana"));
    assertFalse(screen().texts.contains(app.getString(R.string.contacts_empty_title)));
  }

  /** Types into the text field shown on the screen. */
  private void type(String text) {
    screen().valueChanges.get(0).invoke(text);
  }

  @Test
  public void newGroupIsRenamedAndItsPageInvitesTheChosenContact() throws Exception {
    MainActivity app = start("me");
    byte[] myKey = Storage.peers.defaultInfo.publicKey;
    byte[] anaKey = friend("ana", "Ana", "Me", myKey);
    Storage.use(app, "me");
    Storage.peers.addContact("Ana", anaKey);
    Storage.peers.addContact("Bo", friend("bo", "Bo", null, null));
    Storage.use(app, "me");
    activity.onWindowFocusChanged(true);

    tap(2); // New group
    assertTrue(screen().texts.contains(app.getString(R.string.group_name)));
    type("Hikers");
    tap(3); // OK
    waitForRole();
    StoredPage group = Storage.peers.groups.get(0);
    assertEquals("Hikers", group.name);
    assertTrue(group.id.matches("[0-9a-f]{16}"));
    assertEquals(32, group.secret.length);
    assertTrue(screen().texts.containsAll(List.of("Hikers", app.getString(R.string.group_shared_key))));
    assertFalse(screen().texts.contains(app.getString(R.string.group_name)));

    tap(-1); // Rename
    type("Trail");
    tap(-1); // OK
    waitForRole();
    ShadowLooper.idleMainLooper();
    StoredPage renamed = Storage.peers.findGroup(group.id);
    assertEquals("Trail", renamed.name);
    assertArrayEquals(group.secret, renamed.secret);
    assertEquals(group.createdAt, renamed.createdAt);
    assertEquals(1, Storage.peers.groups.size());
    assertTrue(screen().texts.contains("Trail"));
    assertFalse(screen().texts.contains("Hikers"));

    tap(0); // choose Ana
    tap(-3); // Copy invites
    String invites = clipboard();
    tap(-2); // Close
    assertTrue(screen().texts.containsAll(List.of("Keyvale", "Trail")));
    Storage.use(app, "bo");
    assertSame(LockedResult.INSTANCE, Sealing.parse(invites, Storage.peers));

    Storage.use(app, "ana");
    KeyboardHarness ana = new KeyboardHarness();
    ana.activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", invites));
    ana.tap("paste").tap("action"); // Join
    assertEquals(new GroupTarget(renamed), Storage.currentTarget());
    assertEquals("Trail", Storage.peers.findGroup(group.id).name);
  }

  @Test
  public void renamingAFileEntryMovesItAndSelectingAddsItsPath() throws Exception {
    start("me");
    File dir = Files.createTempDirectory("entries").toFile();
    File old = new File(dir, "a.txt");
    Files.write(old.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
    FileEntry entry = new FileEntry(old.getPath(), "hello".getBytes(StandardCharsets.UTF_8), 1700000000000L, true);
    MutableState visible = new RememberedState(Boolean.TRUE, null);
    new DispatchFunction(entry, visible, (byte) 9).invoke("b.txt");
    waitForRole();
    File moved = new File(dir, "b.txt");
    assertFalse(old.exists());
    assertEquals("hello", new String(Files.readAllBytes(moved.toPath()), StandardCharsets.UTF_8));
    assertEquals(Boolean.FALSE, visible.getValue());

    PathSet selection = new PathSet();
    FileEntry renamed = new FileEntry(moved.getPath(), entry.content, entry.modified, entry.marked);
    new DispatchFunction(selection, renamed, (byte) 15).invoke(Boolean.TRUE);
    assertTrue(selection.contains(moved.getPath()));
    new DispatchFunction(selection, renamed, (byte) 15).invoke(Boolean.FALSE);
    assertTrue(selection.isEmpty());
  }

  @Test
  public void focusGainsAreCountedAndShowWhatChangedMeanwhile() {
    MainActivity app = start("me");
    int before = app.focusCount.get();
    byte[] boKey = friend("bo", "Bo", null, null);
    Storage.use(app, "me");
    Storage.peers.addContact("Bo", boKey); // as the keyboard would, while the app is in the background
    assertFalse(screen().texts.contains("Bo"));
    app.onWindowFocusChanged(false);
    assertEquals(before, app.focusCount.get());
    app.onWindowFocusChanged(true);
    assertEquals(before + 1, app.focusCount.get());
    assertTrue(screen().texts.contains("Bo"));
  }
}

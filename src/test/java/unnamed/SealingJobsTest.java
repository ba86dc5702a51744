/*
 * Runs two or three keyboards in one test, each tied to its own named store. It checks pairing by
 * invite and acknowledgement lines, sealing for a contact in message mode and in place, and group
 * invites and messages. Storage is used through static members, so every step on a keyboard is
 * preceded by Storage.use for that keyboard's store. The helpers copy, contacts and pair make that
 * switch themselves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.SystemClock;

import com.selvoto.keyboard.preview.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pairing, sealing for a contact and groups, on keyboards that each have their own storage. */
@RunWith(RobolectricTestRunner.class)
public class SealingJobsTest {
  /** Clips are stamped with Robolectric's clock; set it to the wall clock, as on a device, for the auto read. */
  @Before
  public void wallClock() {
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
  }

  private KeyboardHarness open(String store, String name) {
    KeyboardHarness kb = new KeyboardHarness();
    use(kb, store);
    // The name is written between two use calls, so the second call runs on a store that already
    // has it.
    Storage.prefs.edit().putString("name", name).commit();
    use(kb, store);
    return kb;
  }

  private static void use(KeyboardHarness kb, String store) {
    Storage.use(kb.activity, store);
  }

  /** Copies text and taps paste on the keyboard of this store. */
  private static void copy(KeyboardHarness kb, String store, String text) {
    use(kb, store);
    // Puts text on the clipboard of this keyboard's activity, so the paste tap reads it.
    kb.activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", text));
    kb.tap("paste");
  }

  private static String contacts(KeyboardHarness kb, String store) {
    use(kb, store);
    StringBuilder names = new StringBuilder();
    // Ids are joined with a trailing ';', so one contact Bob gives "Bob;".
    for (CacheEntry entry : Storage.peers.contacts) names.append(entry.id).append(';');
    return names.toString();
  }

  /** Pairs a (Ann) and b (Bob) directly in their stores. */
  private static void pair(KeyboardHarness a, KeyboardHarness b) {
    // Reads each store's default public key and adds it as a contact in the other store, with no
    // invite lines involved.
    use(b, "b");
    byte[] bobKey = Storage.peers.defaultInfo.publicKey;
    use(a, "a");
    byte[] annKey = Storage.peers.defaultInfo.publicKey;
    Storage.peers.addContact("Bob", bobKey);
    use(b, "b");
    Storage.peers.addContact("Ann", annKey);
  }

  @Test
  public void pairsThroughInviteAcceptReplyAndFinish() {
    KeyboardHarness a = open("a", "Ann");
    KeyboardHarness b = open("b", "Bob");
    use(a, "a");
    a.tap("invite");
    String invite = a.text();
    assertTrue(invite.startsWith(a.string(R.string.invite_line) + " "));
    a.activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", invite));
    KeyboardHarness.idle();
    // On the inviter's own keyboard the copied invite is recognised as its own.
    assertEquals(a.string(R.string.kb_invite_mine), a.status()); // read on copy, through ClipListener

    use(b, "b");
    b.tap("paste");
    assertEquals(b.string(R.string.kb_invite_received, "Ann"), b.status());
    // Action writes b's acknowledgement line into b's field.
    b.tap("action");
    String ack = b.text();
    assertTrue(ack.startsWith(b.string(R.string.ack_line) + " "));

    copy(a, "a", ack);
    assertEquals(a.string(R.string.kb_ack_received, "Bob"), a.status());
    // Accepting the acknowledgement adds Bob on a; by then b already lists Ann.
    a.tap("action");
    assertEquals("Bob;", contacts(a, "a"));
    assertEquals("Ann;", contacts(b, "b"));

    // Pasting the same lines again gives the "known" statuses instead.
    copy(b, "b", invite);
    assertEquals(b.string(R.string.kb_invite_known, "Ann"), b.status());
    copy(a, "a", ack);
    assertEquals(a.string(R.string.kb_ack_known, "Bob"), a.status());
  }

  private static void typeMeetAt6(KeyboardHarness kb) {
    // "6" is on the symbols layer, so it is toggled on and back off.
    kb.type("meet at ").tap("symbols").tap("6").tap("symbols");
  }

  @Test
  public void sealsForAContactInSealModeAndInPlace() {
    KeyboardHarness a = open("a", "Ann");
    KeyboardHarness b = open("b", "Bob");
    KeyboardHarness c = open("c", "Cy");
    pair(a, b);
    use(a, "a");
    a.tap("recipient").tap("Bob").tap("message");
    typeMeetAt6(a);
    a.tap("enter");
    String sealed = a.text();
    // The sealed field must be non-empty and must not show the plain text.
    assertFalse(sealed.isEmpty() || sealed.contains("meet"));
    copy(b, "b", sealed);
    // b opens it as the sender's name, a full-width colon, then the text. c, not paired with a,
    // only gets the locked status.
    assertEquals("Ann：meet at 6", b.status());
    use(c, "c");
    c.tap("paste");
    assertEquals(c.string(R.string.kb_locked), c.status());

    use(a, "a");
    // Second round: the field is cleared, the same text is typed and sealed in place. The result
    // must differ from the first sealed text and still open on b.
    a.tap("message");
    a.field.setText("");
    typeMeetAt6(a);
    a.tap("seal");
    String inPlace = a.text();
    assertFalse(inPlace.equals(sealed) || inPlace.contains("meet"));
    copy(b, "b", inPlace);
    assertEquals("Ann：meet at 6", b.status());
  }

  @Test
  public void groupMadeOnAIsJoinedByBAndItsMessageOpens() {
    KeyboardHarness a = open("a", "Ann");
    KeyboardHarness b = open("b", "Bob");
    pair(a, b);
    use(a, "a");
    StoredPage[] made = new StoredPage[1];
    // The one-element array lets the lambda hand out the created page. await then polls up to 5 s
    // until a's store holds a group with that id.
    new DispatchFunction((Callback) page -> made[0] = (StoredPage) page, new RememberedState(Boolean.TRUE, null), (byte) 18).invoke("Friends");
    assertTrue(KeyboardHarness.await(() -> Storage.peers.findGroup(made[0].id) != null, 5000));
    // Builds the group invite for the contact stored as Bob on a.
    String invite = Sealing.groupInvite(made[0], Storage.peers.findContact("Bob"));

    copy(b, "b", invite);
    assertEquals(b.string(R.string.kb_group_invite, "Ann", "Friends"), b.status());
    // Joining makes the group b's current target. A repeated paste then reports the group as
    // known.
    b.tap("action");
    assertEquals(new GroupTarget(made[0]), Storage.currentTarget());
    b.tap("paste");
    assertEquals(b.string(R.string.kb_group_invite_known, "Friends"), b.status());

    use(a, "a");
    a.tap("recipient").tap("Friends");
    a.type("hi all").tap("seal");
    copy(b, "b", a.text());
    // A group message opens on b as the group name in brackets followed by the text.
    assertEquals("[Friends] hi all", b.status());
  }
}

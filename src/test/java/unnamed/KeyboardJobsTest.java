/*
 * Drives a KeyboardHarness by tapping named keys and typing text on a focused field, then checks
 * what each keyboard job leaves behind: the field text, the status line, Storage values and the
 * service's mode and buffers. Each test builds on a fresh harness, and close() releases it
 * afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.preview.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The keyboard's own jobs, driven through KeyboardView's keys on a focused field. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardJobsTest {
  /**
   * JUnit makes a new instance of the class for each test method, so no two tests share this
   * harness.
   */
  private final KeyboardHarness kb = new KeyboardHarness();

  @After
  public void close() {
    kb.close();
  }

  @Test
  public void typesWithShiftSymbolsSpaceAndBackspace() {
    // Trace: "Hello", then the symbols layer for ",", back to letters, a space, "worlx", backspace
    // drops the "x", and "d" gives "Hello, world".
    kb.type("Hello").tap("symbols").tap(",").tap("symbols").tap("space").type("worlx").tap("backspace").type("d");
    assertEquals("Hello, world", kb.text());
    // The expected "ABc" shows that two shift taps keep both letters in capitals, and one more tap
    // turns capitals off for "c".
    kb.tap("shift").tap("shift").type("ab").tap("shift").type("c");
    assertEquals("Hello, worldABc", kb.text());
  }

  @Test
  public void backspaceRemovesAVariationSelectorRunWithItsCharacter() {
    // The tail is "x", U+FE01, U+E0105 written as its surrogate pair, and U+FE0F. One backspace
    // must remove all five chars together.
    kb.field.setText("ok" + "x\uFE01\uDB40\uDD05\uFE0F");
    // Puts the cursor at the end so the backspace acts on that run.
    kb.field.setSelection(kb.field.length());
    kb.tap("backspace");
    assertEquals("ok", kb.text());
  }

  @Test
  public void enterInTheFieldSendsTheEnterKey() {
    // In field mode, enter inserts a newline between the two typed parts.
    kb.type("ok").tap("enter").type("go");
    assertEquals("ok\ngo", kb.text());
  }

  @Test
  public void enterInMessageModeSealsTheMessageForTheTargetIntoTheField() {
    StoredPage team = new StoredPage("00112233aabbccdd", "Team", new byte[32], 1L);
    Storage.peers.saveGroup(team);
    // In message mode the typed text stays out of the field. Enter here opens the recipient
    // picker, whose first row is its title, rather than writing anything.
    kb.tap("message").type("see you").tap("enter");
    assertEquals("", kb.text());
    assertEquals(kb.string(R.string.kb_picker_title), rowNames().get(0));
    // After Team is picked, enter seals. Parsing the field must give back the same text, the
    // message buffer must be emptied, and the keyboard must stay in message mode.
    kb.tap("Team").tap("enter");
    // The cast assumes a GroupResult; any other Outcome fails the test with a ClassCastException.
    Outcome opened = Sealing.parse(kb.text(), Storage.peers);
    assertEquals("see you", ((GroupResult) opened).text);
    assertEquals(0, kb.service.messageBuffer.length());
    assertEquals(InputMode.MESSAGE, kb.service.inputMode);
  }

  @Test
  public void pickerAndSwitchKeysAskTheSystemForTheInputMethodPicker() throws Exception {
    Class<?> invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker");
    Class<?> api = Class.forName("com.android.internal.view.IInputMethodManager");
    Object real = ReflectionHelpers.callStaticMethod(invoker, "getService");
    List<String> calls = new ArrayList<>();
    // The proxy records each method name and forwards the call to the real service when there is
    // one. With no real service it returns null, which would make a primitive-returning method
    // throw NullPointerException.
    Object spy = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (p, method, args) -> {
      calls.add(method.getName());
      return real == null ? null : method.invoke(real, args);
    });
    // Puts the spy in the invoker's cached service so the keys' system calls pass through it.
    ReflectionHelpers.setStaticField(invoker, "sServiceCache", spy);
    try {
      kb.tap("picker").tap("switch");
    } finally {
      ReflectionHelpers.setStaticField(invoker, "sServiceCache", real);
    }
    // Both keys must make the same system call, once each.
    assertEquals(List.of("showInputMethodPickerFromClient", "showInputMethodPickerFromClient"), calls);
  }

  @Test
  public void dismissKeyClearsTheStatus() {
    // The first timer tap sets 60 seconds, the start of the cycle tested below.
    kb.tap("timer");
    assertEquals(kb.string(R.string.kb_timer_set, kb.service.formatDuration(60)), kb.status());
    kb.tap("dismiss");
    assertEquals("", kb.status());
  }

  @Test
  public void recipientPickerListsEveryoneContactsAndGroupsAndATapSetsTheTarget() {
    // zoe is added before Adam, yet the expected rows list Adam first, so the picker does not keep
    // insertion order.
    Storage.peers.addContact("zoe", new byte[32]);
    Storage.peers.addContact("Adam", new byte[] {1, 2, 3});
    StoredPage team = new StoredPage("00112233aabbccdd", "Team", new byte[32], 1L);
    Storage.peers.saveGroup(team);
    kb.tap("recipient");
    // Rows in order: the title, the everyone entry, contacts, then groups.
    assertEquals(List.of(kb.string(R.string.kb_picker_title), kb.string(R.string.kb_target_everyone_long), "Adam", "zoe",
        "Team"), rowNames());
    kb.tap("Team");
    assertEquals(new GroupTarget(team), Storage.currentTarget());
    // Picking a row closes the picker, so the Adam row is gone, and the label shows the chosen
    // name.
    assertNull(kb.find("Adam"));
    assertEquals("Team", kb.view.recipientName.getText().toString());
    // Back must close the picker as well.
    kb.tap("recipient").tap(kb.string(R.string.kb_back));
    assertNull(kb.find("Adam"));
  }

  @Test
  public void sealInPlaceAndPasteSayWhenThereIsNothingToWorkOn() {
    // With no target set, seal first opens the picker. After everyone is chosen, seal on the empty
    // field only reports it, and paste with an empty clipboard reports that too.
    kb.tap("seal");
    assertEquals(kb.string(R.string.kb_picker_title), rowNames().get(0));
    kb.tap(kb.string(R.string.kb_target_everyone_long)).tap("seal");
    assertEquals(kb.string(R.string.kb_seal_field_empty), kb.status());
    kb.tap("paste");
    assertEquals(kb.string(R.string.kb_clipboard_nothing), kb.status());
  }

  @Test
  public void timerKeyCyclesThroughTheDurationsAndOff() {
    // Each tap moves one step along 60 s, 10 min, 1 h and 1 day. After four taps the key's label
    // shows the one-day string, and a fifth tap turns the timer off (0).
    for (int seconds : new int[] {60, 600, 3600, 86400}) {
      kb.tap("timer");
      assertEquals(seconds, Storage.getTimerSeconds());
      assertEquals(kb.string(R.string.kb_timer_set, kb.service.formatDuration(seconds)), kb.status());
    }
    assertEquals(kb.string(R.string.timer_1d), label("timer"));
    kb.tap("timer");
    assertEquals(0, Storage.getTimerSeconds());
    assertEquals(kb.string(R.string.kb_timer_cleared), kb.status());
  }

  @Test
  public void burnAndPasswordKeysForPublicMessages() {
    // The burn key is absent until the target pref is "everyone". idle() runs after the write and
    // before burn is looked up.
    assertNull(kb.find("burn"));
    Storage.prefs.edit().putString("target", "everyone").commit();
    KeyboardHarness.idle();
    kb.tap("burn");
    assertTrue(Storage.isBurnEnabled());
    assertEquals(kb.string(R.string.kb_burn_on), kb.status());
    kb.tap("burn");
    assertEquals(kb.string(R.string.kb_burn_off), kb.status());

    // In password mode each typed char shows as one bullet. Enter stores the password, returns to
    // field mode and leaves the field empty. The next password tap clears it.
    kb.tap("password").type("pw");
    assertEquals(InputMode.SEAL_PASSWORD, kb.service.inputMode);
    assertEquals("••", kb.view.messageView.getText().toString());
    kb.tap("enter");
    assertEquals("pw", kb.service.password);
    assertEquals(InputMode.FIELD, kb.service.inputMode);
    assertEquals(kb.string(R.string.kb_password_set), kb.status());
    assertEquals("", kb.text());
    kb.tap("password");
    assertNull(kb.service.password);
    assertEquals(kb.string(R.string.kb_password_cleared), kb.status());
  }

  @Test
  public void timedStatusCountsDownAndClearsUnlessANewerStatusReplacedIt() {
    // A 90 s status starts at formatDuration(90). After 31 s, 59 000 ms are left and 59 is shown.
    // After 91 s in all, the status is empty.
    CachetImeService.showStatus(kb.service, StatusKind.UNLOCKED, "opened", null, 90_000L, null, 20);
    assertEquals(kb.service.formatDuration(90), kb.view.countdownView.getText().toString());
    KeyboardHarness.advance(31_000);
    assertEquals(kb.service.formatDuration(59), kb.view.countdownView.getText().toString());
    KeyboardHarness.advance(60_000);
    assertEquals("", kb.status());
    // A 1 s status is replaced by the timer's status before it runs out. Its expiry must not clear
    // that newer status.
    CachetImeService.showStatus(kb.service, StatusKind.UNLOCKED, "opened", null, 1_000L, null, 20);
    kb.tap("timer");
    KeyboardHarness.advance(2_000);
    assertEquals(kb.string(R.string.kb_timer_set, kb.service.formatDuration(60)), kb.status());
  }

  @Test
  public void inviteOfAKnownContactOffersToResendMyAck() {
    // Switches to a "bob" store to get Bob's invite line and key, then back to "cachet", where Bob
    // becomes a known contact.
    Storage.use(kb.activity, "bob");
    String invite = KeyboardSupportUtils.getInviteLine(kb.activity);
    byte[] bobKey = Storage.peers.defaultInfo.publicKey;
    Storage.use(kb.activity, "cachet");
    Storage.peers.addContact("Bob", bobKey);
    kb.activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", invite));
    kb.tap("paste");
    assertEquals(kb.string(R.string.kb_invite_known, "Bob"), kb.status());
    // For a known inviter, action writes my acknowledgement line into the field and clears the
    // status.
    kb.tap("action");
    assertEquals(KeyboardSupportUtils.getAcknowledgementLine(kb.service), kb.text());
    assertEquals("", kb.status());
  }

  private String label(String key) {
    // Reads the key's first child as a TextView; a key view built differently fails this cast.
    return ((TextView) ((ViewGroup) kb.find(key)).getChildAt(0)).getText().toString();
  }

  /** The header and row names of the recipient picker. */
  private List<String> rowNames() {
    // The picker list is child 0 of child 0 of the candidate container.
    ViewGroup list = (ViewGroup) ((ViewGroup) kb.view.candidateContainer.getChildAt(0)).getChildAt(0);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // A bare TextView row gives its own text. A two-child row gives the text of its second
      // child, and any other row is skipped.
      if (row instanceof TextView) names.add(((TextView) row).getText().toString());
      else if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() == 2) {
        names.add(((TextView) ((ViewGroup) row).getChildAt(1)).getText().toString());
      }
    }
    return names;
  }
}

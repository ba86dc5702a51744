package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.selvoto.keyboard.preview.R;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import keyserver.KeyServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Public, burn, password and timed messages through the keyboard, with the stand-in key server running. */
@RunWith(RobolectricTestRunner.class)
public class KeyServerJobsTest {
  private static final String EVERYONE = "Everyone (public)";
  private KeyServer server = KeyServer.start(0);
  private final Map<String, Map<String, CachedKey>> caches = new HashMap<>();
  private String current = "";
  private KeyboardHarness kb;

  public KeyServerJobsTest() throws IOException {
  }

  @After
  public void stop() {
    kb.close();
    server.stop();
    Storage.use(RuntimeEnvironment.getApplication(), "cachet");
  }

  /** Brings up the keyboard of a device: its own settings and its own TokenCache entries. */
  private KeyboardHarness device(String name) {
    if (kb != null) kb.close();
    caches.put(current, new LinkedHashMap<>(TokenCache.cache));
    TokenCache.cache.clear();
    TokenCache.cache.putAll(caches.getOrDefault(name, Map.of()));
    current = name;
    Storage.use(RuntimeEnvironment.getApplication(), name);
    kb = new KeyboardHarness();
    Storage.prefs.edit().putString("server_url", server.url()).commit();
    return kb;
  }

  /** Seals text for the target with a one-minute timer (Everyone starts on it) and returns the sealed text. */
  private String seal(String target, String text) {
    kb.tap("recipient").tap(target);
    if (!target.equals(EVERYONE)) kb.tap("timer");
    kb.tap("message").type(text).tap("enter");
    awaitStatus(kb.string(R.string.kb_sealed_timed, ""));
    return kb.text();
  }

  /** Copies text and opens it with the paste key of the current keyboard. */
  private void paste(String text) {
    kb.service.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("m", text));
    kb.tap("paste");
  }

  private void awaitStatus(String prefix) {
    KeyboardHarness.await(() -> kb.status().startsWith(prefix), 5000);
    assertTrue(kb.status(), kb.status().startsWith(prefix));
  }

  private void passTime(int seconds) {
    server.clock = Clock.offset(server.clock, Duration.ofSeconds(seconds));
    KeyboardHarness.advance(seconds * 1000L);
  }

  @Test
  public void publicTimedMessageOpensOnAnotherKeyboardUntilItExpires() {
    device("a");
    String sealed = seal(EVERYONE, "meet at noon");
    device("b");
    paste(sealed);
    awaitStatus("meet at noon");
    passTime(61);
    paste(sealed);
    awaitStatus(kb.string(R.string.kb_key_expired));
  }

  @Test
  public void burnMessageOpensOnceButAlwaysOnTheSendersDevice() {
    device("a").tap("recipient").tap(EVERYONE).tap("burn");
    String sealed = seal(EVERYONE, "only once");
    device("b");
    paste(sealed);
    assertEquals(kb.string(R.string.kb_public_burn_prompt), kb.status());
    kb.tap("action");
    awaitStatus("only once");
    device("c");
    paste(sealed);
    kb.tap("action");
    awaitStatus(kb.string(R.string.kb_key_consumed));
    device("a");
    paste(sealed);
    awaitStatus("only once");
  }

  @Test
  public void passwordMessageRefusesAWrongPasswordAndOpensWithTheRightOne() {
    device("a").tap("recipient").tap(EVERYONE).tap("password").type("secret").tap("enter");
    String sealed = seal(EVERYONE, "the door code");
    device("b");
    paste(sealed);
    assertTrue(kb.status().startsWith(kb.string(R.string.kb_public_needs_password)));
    kb.tap("action").type("wrong").tap("enter");
    awaitStatus(kb.string(R.string.kb_wrong_password));
    kb.tap("action").type("secret").tap("enter");
    awaitStatus("the door code");
  }

  @Test
  public void timedContactMessageOpensOnlyWhileItsKeyLives() {
    device("a");
    String bob = Storage.peers.addContact("bob", Crypto.rawPublicKey(Crypto.newKeyPair().getPublic().getEncoded())).id;
    String sealed = seal(bob, "see you");
    paste(sealed);
    awaitStatus(bob + "：see you");
    passTime(61);
    paste(sealed);
    awaitStatus(kb.string(R.string.kb_key_expired));
  }

  @Test
  public void serverErrorOffersRetryThatSendsOnceTheServerIsBack() throws IOException {
    device("a");
    server.stop();
    kb.tap("recipient").tap(EVERYONE).tap("message").type("later").tap("enter");
    awaitStatus(kb.string(R.string.kb_server_error));
    server = KeyServer.start(0);
    Storage.prefs.edit().putString("server_url", server.url()).commit();
    kb.tap(kb.string(R.string.kb_retry));
    awaitStatus(kb.string(R.string.kb_sealed_timed, ""));
    assertTrue(Sealing.parse(kb.text(), Storage.peers) instanceof PublicMessage);
  }
}

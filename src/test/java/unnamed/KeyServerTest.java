package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;

import keyserver.KeyServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stand-in key server's expiry and read counting, and how KeyApiClient maps its answers. */
@RunWith(RobolectricTestRunner.class)
public class KeyServerTest {
  private final KeyServer server;
  private final KeyApiClient client;

  public KeyServerTest() throws IOException {
    server = KeyServer.start(0);
    client = new KeyApiClient(server.url() + "/", (byte) 2);
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void readsAreCountedUntilConsumedAndKeysExpire() throws Exception {
    CreatedKey once = client.createKey(60, 1);
    CreatedKey open = client.createKey(60, 0);
    assertEquals(12, once.id.length);
    assertEquals(32, once.key.length);
    assertEquals(60, once.expiresAt - once.now);

    KeyPayload first = (KeyPayload) client.fetchKey(once.id);
    assertArrayEquals(once.key, first.key);
    assertEquals(1, first.reads);
    assertEquals(1, first.maxReads);
    assertEquals(KeyStatus.CONSUMED, client.fetchKey(once.id));
    assertEquals(KeyStatus.CONSUMED, client.fetchKey(once.id));
    client.fetchKey(open.id);
    assertEquals(2, ((KeyPayload) client.fetchKey(open.id)).reads);
    assertEquals(KeyStatus.NOT_FOUND, client.fetchKey(Crypto.randomBytes(12)));

    server.clock = Clock.offset(Clock.systemUTC(), Duration.ofSeconds(50));
    assertTrue(client.fetchKey(open.id) instanceof KeyPayload);
    server.clock = Clock.offset(Clock.systemUTC(), Duration.ofSeconds(61));
    assertEquals(open.expiresAt, ((ExpiredKey) client.fetchKey(open.id)).expiresAt);
  }

  @Test
  public void refusedAndUnreachableRequestsThrow() throws Exception {
    assertThrows(IOException.class, () -> client.createKey(0, 0));
    assertThrows(IOException.class, () -> client.createKey(60, -1));
    byte[] id = client.createKey(60, 0).id;
    server.stop();
    assertThrows(IOException.class, () -> client.fetchKey(id));
  }
}

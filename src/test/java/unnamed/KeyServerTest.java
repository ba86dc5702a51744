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
    assertEquals(12, once.a.length);
    assertEquals(32, once.b.length);
    assertEquals(60, once.c - once.d);

    KeyPayload first = (KeyPayload) client.fetchKey(once.a);
    assertArrayEquals(once.b, first.a);
    assertEquals(1, first.d);
    assertEquals(1, first.e);
    assertEquals(KeyStatus.CONSUMED, client.fetchKey(once.a));
    assertEquals(KeyStatus.CONSUMED, client.fetchKey(once.a));
    client.fetchKey(open.a);
    assertEquals(2, ((KeyPayload) client.fetchKey(open.a)).d);
    assertEquals(KeyStatus.NOT_FOUND, client.fetchKey(Crypto.randomBytes(12)));

    server.clock = Clock.offset(Clock.systemUTC(), Duration.ofSeconds(50));
    assertTrue(client.fetchKey(open.a) instanceof KeyPayload);
    server.clock = Clock.offset(Clock.systemUTC(), Duration.ofSeconds(61));
    assertEquals(open.c, ((ExpiredKey) client.fetchKey(open.a)).a);
  }

  @Test
  public void refusedAndUnreachableRequestsThrow() throws Exception {
    assertThrows(IOException.class, () -> client.createKey(0, 0));
    assertThrows(IOException.class, () -> client.createKey(60, -1));
    byte[] id = client.createKey(60, 0).a;
    server.stop();
    assertThrows(IOException.class, () -> client.fetchKey(id));
  }
}

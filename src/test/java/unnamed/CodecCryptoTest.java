package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Faults the codec, crypto and parse rules must catch. */
@RunWith(RobolectricTestRunner.class)
public class CodecCryptoTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /** Stores a and b know each other; the result is b's key as a's contact. */
  private CacheEntry pairAndUseA() {
    Storage.use(context, "b");
    byte[] bobKey = Storage.peers.defaultInfo.publicKey;
    Storage.use(context, "a");
    byte[] annKey = Storage.peers.defaultInfo.publicKey;
    CacheEntry bob = Storage.peers.addContact("Bob", bobKey);
    Storage.use(context, "b");
    Storage.peers.addContact("Ann", annKey);
    Storage.use(context, "a");
    return bob;
  }

  @Test
  public void contactMessageOpensOnlyWithTheRightKeyAndUnchangedBytes() {
    CacheEntry bob = pairAndUseA();
    String sealed = Codec.encode(Sealing.sealWithKey("meet at 6", Storage.peers.keyFor(bob)).toBytes(), Script.HAN);
    Storage.use(context, "b");
    ContactResult opened = (ContactResult) Sealing.parse("中文 see: " + sealed + " 谢谢", Storage.peers);
    assertEquals("Ann", opened.entry.id);
    assertEquals("meet at 6", opened.text);

    char[] chars = sealed.toCharArray();
    chars[20] ^= 1;
    assertSame(LockedResult.INSTANCE, Sealing.parse(new String(chars), Storage.peers));
    Storage.use(context, "c");
    assertSame(LockedResult.INSTANCE, Sealing.parse(sealed, Storage.peers));
    assertNull(Sealing.parse("just words, no payload ❤️", Storage.peers));
  }

  @Test
  public void timedMessageNeedsTheServerKeyOfItsId() {
    CacheEntry bob = pairAndUseA();
    byte[] id = Crypto.randomBytes(12);
    byte[] serverKey = Crypto.randomBytes(32);
    String sealed = Codec.encode(Sealing.seal("later", false, Storage.peers.keyFor(bob), id, serverKey).toBytes(), Script.INVISIBLE);
    Storage.use(context, "b");
    SealedMessage message = ((OpenResult) Sealing.parse(sealed, Storage.peers)).message;
    assertArrayEquals(id, message.id);
    assertSame(LockedResult.INSTANCE, Sealing.openSealed(message, Crypto.randomBytes(32), Storage.peers));
    assertEquals("later", ((ContactResult) Sealing.openSealed(message, serverKey, Storage.peers)).text);
  }

  @Test
  public void publicMessageKeepsEveryByteInBothScripts() {
    Storage.use(context, "a");
    byte[] id = {0, 15, 16, (byte) 255, 1, 2, 3, 4, 5, 6, 7, (byte) 128};
    Message message = new Message(3, id, Crypto.randomBytes(20));
    for (Script script : Script.values()) {
      Message read = ((PublicMessage) Sealing.parse("x" + Codec.encode(message.toBytes(), script) + "y", Storage.peers)).message;
      assertEquals(3, read.flags);
      assertArrayEquals(id, read.id);
      assertArrayEquals(message.ciphertext, read.ciphertext);
    }
  }

  @Test
  public void invitesWithMalformedNamesAreIgnored() {
    Storage.use(context, "a");
    byte[] bytes = Crypto.concat(new byte[] {Sealing.INVITE}, Crypto.concat(Crypto.randomBytes(32), new byte[] {(byte) 0xC3, 'x'}));
    assertNull(Sealing.parse(Codec.encode(bytes, Script.HAN), Storage.peers));
    bytes[bytes.length - 2] = 'A';
    assertEquals("Ax", ((InviteResult) Sealing.parse(Codec.encode(bytes, Script.HAN), Storage.peers)).sender);
  }
}

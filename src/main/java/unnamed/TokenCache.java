package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONException;

/**
 * Process-wide cache of the server keys of public messages, keyed by the hex of the message's key id;
 * every access locks on the map.
 */
public final class TokenCache {
  public static final LinkedHashMap<String, CachedKey> cache = new LinkedHashMap<>();

  /**
   * Returns whether a cached entry for the message's key exists and is marked as created locally.
   *
   * @param message the public message to look up.
   */
  public static boolean isCreatedLocally(Message message) {
    Objects.requireNonNull(message);
    synchronized (cache) {
      CachedKey entry = cache.get(Hex.encode(message.id));
      // Entries fetched from the server are never marked as locally created, so this is false for
      // them.
      return entry != null && entry.createdLocally;
    }
  }

  /**
   * Opens a public message with its server key, using an unexpired cached entry when there is one.
   *
   * @param message the public message to open.
   * @param password value mixed into the key when the message's first flag bit is set.
   */
  public static TokenResult getToken(Message message, String password)
      throws IOException, InvalidKeyException, NoSuchAlgorithmException, JSONException {
    Objects.requireNonNull(message);
    String mapKey = Hex.encode(message.id);

    CachedKey cached;
    synchronized (cache) {
      cached = cache.get(mapKey);
      // Drop entries that have expired
      if (cached == null || cached.deadline <= SystemClock.elapsedRealtime()) {
        cached = null;
      }
    }

    if (cached == null) {
      String serverUrl = Storage.getServerUrl();
      KeyFetchResult fetched = new KeyApiClient(serverUrl, (byte) 2).fetchKey(message.id);
      // Anything but a data response is passed back as is
      if (!(fetched instanceof KeyPayload)) {
        if (fetched instanceof ExpiredKey) {
          return new TokenResult.Expired(((ExpiredKey) fetched).expiresAt);
        } else if (fetched.equals(KeyStatus.NOT_FOUND)) {
          return TokenResult.Failure.NOT_FOUND;
        } else if (fetched.equals(KeyStatus.CONSUMED)) {
          return TokenResult.Failure.CONSUMED;
        } else {
          Preconditions.noWhenBranchMatched();
          return null;
        }
      }

      KeyPayload payload = (KeyPayload) fetched;
      // Lifetime in seconds (expiresAt minus now) turned into a monotonic deadline; e.g. 3600 and 60 give
      // now plus 3,540,000 ms.
      long deadline = (payload.expiresAt - payload.now) * 1000L + SystemClock.elapsedRealtime();
      cached =
          new CachedKey(
              payload.key,
              deadline,
              payload.reads,
              payload.maxReads,
              false);
      synchronized (cache) {
        cache.put(mapKey, cached);
      }
    }

    // The password goes into the key only when the message's flag bit 0 is set; creation sets that
    // bit when a password is present.
    byte[] key = Crypto.deriveKey(cached.key, message.id, (message.flags & 1) != 0 ? password : null);
    byte[] decrypted =
        Crypto.decrypt(
            key,
            Crypto.PUBLIC_NONCE,
            message.ciphertext,
            Crypto.concat(new byte[] {message.type(), (byte) message.flags}, message.id));
    String text = decrypted != null ? Utf8.decode(decrypted) : null;
    // A failed decrypt or decode gives a result, not an exception.
    if (text == null) {
      return TokenResult.Failure.WRONG_PASSWORD;
    }
    // Whole seconds left, truncated; it can be zero or negative close to expiry.
    long expiresInSeconds = (cached.deadline - SystemClock.elapsedRealtime()) / 1000L;
    return new TokenResult.Opened(
        text,
        expiresInSeconds,
        cached.reads,
        cached.maxReads,
        cached.createdLocally);
  }

  /**
   * Seals a new public message with a key the server creates, and caches that key.
   *
   * @param text the message text.
   * @param ttlSeconds how long the server keeps the key.
   * @param password optional value mixed into the key; empty counts as absent.
   * @param burnAfterReading asks the server for a single read (maxReads 1) and is stored in the message flags.
   */
  public static CreatedToken createToken(
      String text, int ttlSeconds, String password, boolean burnAfterReading)
      throws IOException, InvalidKeyException, NoSuchAlgorithmException, JSONException {
    Script script = Storage.script();
    Objects.requireNonNull(text);
    Objects.requireNonNull(script);
    String serverUrl = Storage.getServerUrl();
    CreatedKey created = new KeyApiClient(serverUrl, (byte) 2).createKey(ttlSeconds, burnAfterReading ? 1 : 0);

    byte[] id = created.id;
    byte[] serverKey = created.key;
    // An empty password is treated as null, so the flag and the key agree.
    if (password == null || password.length() <= 0) {
      password = null;
    }

    // Requires a 12-byte key id; anything else fails.
    if (id.length == 12) {
      // Bit 0: password used; bit 1: burn after reading.
      int flags = (password != null ? 1 : 0) | (burnAfterReading ? 2 : 0);
      byte[] ciphertext =
          Crypto.encrypt(
              Crypto.deriveKey(serverKey, id, password),
              Crypto.PUBLIC_NONCE,
              Utf8.encode(text),
              Crypto.concat(new byte[] {Sealing.PUBLIC, (byte) flags}, id));
      Message message = new Message(flags, id, ciphertext);
      synchronized (cache) {
        String mapKey = Hex.encode(created.id);
        long deadline = (created.expiresAt - created.now) * 1000L + SystemClock.elapsedRealtime();
        // Caches the new key straight away and marks it locally created, so a later lookup needs
        // no server trip.
        cache.put(mapKey, new CachedKey(created.key, deadline, 0, burnAfterReading ? 1 : 0, true));
      }

      String encoded = Codec.encode(message.toBytes(), script);
      return new CreatedToken(encoded, message, created.expiresAt);
    } else {
      Preconditions.illegalArgument("Failed requirement.");
      return null;
    }
  }

}

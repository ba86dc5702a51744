package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONException;

/**
 * Process-wide cache of token key material, keyed by an encoding of the token's id bytes; every
 * access locks on the map.
 */
public final class TokenCache {
  public static final LinkedHashMap<String, CachedKey> cache = new LinkedHashMap<>();

  /**
   * Returns whether a cached entry for the token exists and is marked as created locally.
   *
   * @param offlineToken the token to look up.
   */
  public static boolean isTokenCached(Message offlineToken) {
    offlineToken.getClass();
    synchronized (cache) {
      CachedKey entry = cache.get(Hex.encode(offlineToken.id));
      // Entries fetched from the server are never marked as locally created, so this is false for
      // them.
      return entry != null && entry.createdLocally;
    }
  }

  /**
   * Returns an access token for the given token, using an unexpired cached entry when there is one.
   *
   * @param offlineToken the token to exchange.
   * @param deviceId value mixed into the key when the token's first flag bit is set.
   */
  public static TokenResult getToken(Message offlineToken, String deviceId)
      throws IOException, InvalidKeyException, NoSuchAlgorithmException, JSONException {
    offlineToken.getClass();
    String mapKey = Hex.encode(offlineToken.id);

    CachedKey cachedToken;
    synchronized (cache) {
      cachedToken = cache.get(mapKey);
      // Drop entries that have expired
      if (cachedToken == null || cachedToken.deadline <= SystemClock.elapsedRealtime()) {
        cachedToken = null;
      }
    }

    if (cachedToken == null) {
      String serverAddress = Storage.getKeySeed();
      KeyFetchResult tokenFromServer = new KeyApiClient(serverAddress, (byte) 2).fetchKey(offlineToken.id);
      // Anything but a data response is passed back as is
      if (!(tokenFromServer instanceof KeyPayload)) {
        if (tokenFromServer instanceof ExpiredKey) {
          return new TokenResult.Expired(((ExpiredKey) tokenFromServer).expiresAt);
        } else if (tokenFromServer.equals(KeyStatus.NOT_FOUND)) {
          return TokenResult.Failure.NOT_FOUND;
        } else if (tokenFromServer.equals(KeyStatus.CONSUMED)) {
          return TokenResult.Failure.CONSUMED;
        } else {
          Preconditions.noWhenBranchMatched();
          return null;
        }
      }

      KeyPayload tokenFromServer1 = (KeyPayload) tokenFromServer;
      // Lifetime in seconds (expiresAt minus now) turned into a monotonic deadline; e.g. 3600 and 60 give
      // now plus 3,540,000 ms.
      long expiresAt = (tokenFromServer1.expiresAt - tokenFromServer1.now) * 1000L + SystemClock.elapsedRealtime();
      cachedToken =
          new CachedKey(
              tokenFromServer1.key,
              expiresAt,
              tokenFromServer1.reads,
              tokenFromServer1.maxReads,
              false);
      synchronized (cache) {
        cache.put(mapKey, cachedToken);
      }
    }

    // The device id goes into the key only when the token's flag bit 0 is set; creation sets that
    // bit when keyData is present.
    byte[] key = Crypto.deriveKey(cachedToken.key, offlineToken.id, (offlineToken.flags & 1) != 0 ? deviceId : null);
    byte[] decrypted =
        Crypto.decrypt(
            key,
            Crypto.PUBLIC_NONCE,
            offlineToken.ciphertext,
            Crypto.concat(new byte[] {offlineToken.type(), (byte) offlineToken.flags}, offlineToken.id));
    String accessTokenValue = decrypted != null ? Utf8.decode(decrypted) : null;
    // A failed decrypt or decode gives a result, not an exception.
    if (accessTokenValue == null) {
      return TokenResult.Failure.WRONG_PASSWORD;
    }
    // Whole seconds left, truncated; it can be zero or negative close to expiry.
    long expiresInSeconds = (cachedToken.deadline - SystemClock.elapsedRealtime()) / 1000L;
    int cumulativeManualTimeSeconds = cachedToken.reads;
    int cumulativeGpsTimeSeconds = cachedToken.maxReads;
    boolean v3 = cachedToken.createdLocally;
    return new TokenResult.Opened(
        accessTokenValue,
        expiresInSeconds,
        cumulativeManualTimeSeconds,
        cumulativeGpsTimeSeconds,
        v3);
  }

  /**
   * Creates a new token from the server's response and caches its key material.
   *
   * @param accessTokenServer string decoded into the encryption key.
   * @param privileges privileges for the new token.
   * @param keyData optional value mixed into the key; empty counts as absent.
   * @param withWatermark passed to the server and stored in the token flags.
   */
  public static CreatedToken createToken(
      String accessTokenServer, int privileges, String keyData, boolean withWatermark)
      throws IOException, InvalidKeyException, NoSuchAlgorithmException, JSONException {
    Script wrappingKeyData = Storage.script();
    Objects.requireNonNull(accessTokenServer);
    Objects.requireNonNull(wrappingKeyData);
    String serverAddress = Storage.getKeySeed();
    CreatedKey request = new KeyApiClient(serverAddress, (byte) 2).createKey(privileges, withWatermark ? 1 : 0);

    byte[] immutableKeyIv = request.id;
    byte[] keyMaterial = request.key;
    // Empty keyData is treated as null, so the flag and the key agree.
    if (keyData == null || keyData.length() <= 0) {
      keyData = null;
    }

    // Requires a 12-byte IV; anything else fails.
    if (immutableKeyIv.length == 12) {
      // Bit 0: keyData used; bit 1: watermark.
      int immutableKeyFlags = (keyData != null ? 1 : 0) | (withWatermark ? 2 : 0);
      byte[] received =
          Crypto.encrypt(
              Crypto.deriveKey(keyMaterial, immutableKeyIv, keyData),
              Crypto.PUBLIC_NONCE,
              Utf8.encode(accessTokenServer),
              Crypto.concat(new byte[] {(byte) (8 | 0x10), (byte) immutableKeyFlags}, immutableKeyIv));
      Message offlineTokenFromNetwork = new Message(immutableKeyFlags, immutableKeyIv, received);
      synchronized (cache) {
        String mapKey = Hex.encode(request.id);
        long expiresAt = (request.expiresAt - request.now) * 1000L + SystemClock.elapsedRealtime();
        // Caches the new key straight away and marks it locally created, so a later lookup needs
        // no server trip.
        cache.put(mapKey, new CachedKey(request.key, expiresAt, 0, withWatermark ? 1 : 0, true));
      }

      String encoded = Codec.encode(offlineTokenFromNetwork.toBytes(), wrappingKeyData);
      return new CreatedToken(encoded, offlineTokenFromNetwork, request.expiresAt);
    } else {
      Preconditions.illegalArgument("Failed requirement.");
      return null;
    }
  }

}

package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONException;

/**
 * Process-wide cache of token key material, keyed by an encoding of the token's L bytes; every
 * access locks on the map.
 */
public final class TokenCache {
  public static final LinkedHashMap<String, oy1> cache = new LinkedHashMap<>();

  /**
   * Returns whether a cached entry for the token exists and is marked as created locally.
   *
   * @param offlineToken the token to look up.
   */
  public static boolean isTokenCached(ai0 offlineToken) {
    offlineToken.getClass();
    synchronized (cache) {
      oy1 entry = cache.get(nc1.X(offlineToken.L));
      // Entries fetched from the server are never marked as locally created, so this is false for
      // them.
      return entry != null && entry.e;
    }
  }

  /**
   * Returns an access token for the given token, using an unexpired cached entry when there is one.
   *
   * @param offlineToken the token to exchange.
   * @param deviceId value mixed into the key when the token's first flag bit is set.
   */
  public static sy1 getToken(ai0 offlineToken, String deviceId)
      throws IOException, InvalidKeyException, NoSuchAlgorithmException, JSONException {
    offlineToken.getClass();
    String mapKey = nc1.X(offlineToken.L);

    oy1 cachedToken;
    synchronized (cache) {
      cachedToken = cache.get(mapKey);
      // Drop entries that have expired
      if (cachedToken == null || cachedToken.b <= SystemClock.elapsedRealtime()) {
        cachedToken = null;
      }
    }

    if (cachedToken == null) {
      String serverAddress = nw2.g();
      f31 tokenFromServer = new rp(serverAddress, (byte) 2).c(offlineToken.L);
      // Anything but a data response is passed back as is
      if (!(tokenFromServer instanceof e31)) {
        if (tokenFromServer instanceof d31) {
          return new qy1(((d31) tokenFromServer).a);
        } else if (tokenFromServer.equals(c31.a)) {
          return py1.a;
        } else if (tokenFromServer.equals(c31.b)) {
          return py1.b;
        } else {
          ye.s();
          return null;
        }
      }

      e31 tokenFromServer1 = (e31) tokenFromServer;
      // Lifetime in seconds (b minus c) turned into a monotonic deadline; e.g. 3600 and 60 give
      // now plus 3,540,000 ms.
      long expiresAt = (tokenFromServer1.b - tokenFromServer1.c) * 1000L + SystemClock.elapsedRealtime();
      cachedToken =
          new oy1(
              tokenFromServer1.a,
              expiresAt,
              tokenFromServer1.d,
              tokenFromServer1.e,
              false);
      synchronized (cache) {
        cache.put(mapKey, cachedToken);
      }
    }

    // The device id goes into the key only when the token's flag bit 0 is set; creation sets that
    // bit when keyData is present.
    byte[] key = wl.f(cachedToken.a, offlineToken.L, (offlineToken.K & 1) != 0 ? deviceId : null);
    byte[] decrypted =
        g60.b(
            key,
            wl.g,
            offlineToken.M,
            of.x0(new byte[] {offlineToken.E(), (byte) offlineToken.K}, offlineToken.L));
    String accessTokenValue = decrypted != null ? xl0.T(decrypted) : null;
    // A failed decrypt or decode gives a result, not an exception.
    if (accessTokenValue == null) {
      return py1.c;
    }
    // Whole seconds left, truncated; it can be zero or negative close to expiry.
    long expiresInSeconds = (cachedToken.b - SystemClock.elapsedRealtime()) / 1000L;
    int cumulativeManualTimeSeconds = cachedToken.c;
    int cumulativeGpsTimeSeconds = cachedToken.d;
    boolean v3 = cachedToken.e;
    return new ry1(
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
  public static ty1 createToken(
      String accessTokenServer, int privileges, String keyData, boolean withWatermark)
      throws IOException, InvalidKeyException, NoSuchAlgorithmException, JSONException {
    xe wrappingKeyData = nw2.h();
    Objects.requireNonNull(accessTokenServer);
    Objects.requireNonNull(wrappingKeyData);
    String serverAddress = nw2.g();
    b31 request = new rp(serverAddress, (byte) 2).b(privileges, withWatermark ? 1 : 0);

    byte[] immutableKeyIv = request.a;
    byte[] keyMaterial = request.b;
    // Empty keyData is treated as null, so the flag and the key agree.
    if (keyData == null || keyData.length() <= 0) {
      keyData = null;
    }

    // Requires a 12-byte IV; anything else fails.
    if (immutableKeyIv.length == 12) {
      // Bit 0: keyData used; bit 1: watermark.
      int immutableKeyFlags = (keyData != null ? 1 : 0) | (withWatermark ? 2 : 0);
      byte[] received =
          g60.d(
              wl.f(keyMaterial, immutableKeyIv, keyData),
              wl.g,
              xl0.J(accessTokenServer),
              of.x0(new byte[] {(byte) (8 | 0x10), (byte) immutableKeyFlags}, immutableKeyIv));
      ai0 offlineTokenFromNetwork = new ai0(immutableKeyFlags, immutableKeyIv, received);
      synchronized (cache) {
        String mapKey = nc1.X(request.a);
        long expiresAt = (request.c - request.d) * 1000L + SystemClock.elapsedRealtime();
        // Caches the new key straight away and marks it locally created, so a later lookup needs
        // no server trip.
        cache.put(mapKey, new oy1(request.b, expiresAt, 0, withWatermark ? 1 : 0, true));
      }

      String encoded = we.a(offlineTokenFromNetwork.R(), wrappingKeyData);
      return new ty1(encoded, offlineTokenFromNetwork, request.c);
    } else {
      ye.t("Failed requirement.");
      return null;
    }
  }

}

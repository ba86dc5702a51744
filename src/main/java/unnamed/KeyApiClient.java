/*
 * Client for an HTTP JSON key service rooted at baseUrl. createKey posts a time-to-live and a read
 * limit and decodes the returned id and key; fetchKey looks a key up by id and maps the status
 * codes to result types. Both calls go through sendRequest, which opens one connection per call,
 * writes an optional JSON body and reads the response or error stream as UTF-8. It then returns
 * the status and the parsed JSONObject as a Pair. Ids and keys travel as URL-safe Base64 without
 * padding or line breaks.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyApiClient implements KeyApi {
    public final byte kind;
    public final String baseUrl;

    public KeyApiClient(String baseUrl) {
        this.kind = 0;
        this.baseUrl = baseUrl;
    }

    /**
     * kind changes only toString: 3 wraps baseUrl in angle brackets, and the one-argument
     * constructor uses 0.
     */
    public KeyApiClient(String baseUrl, byte kind) {
        this.kind = kind;
        this.baseUrl = baseUrl;
    }

    @Override
    public Object getResult() {
        return this;
    }

    public CreatedKey createKey(int ttlSeconds, int maxReads) throws IOException, JSONException {
        JSONObject request = new JSONObject()
                .put("ttl", ttlSeconds)
                .put("maxReads", maxReads);
        Pair response = sendRequest("POST", "/v1/keys", request.toString());
        int status = ((Number) response.first).intValue();
        JSONObject body = (JSONObject) response.second;
        // Only 201 counts as success; any other code, 200 included, throws an IOException that
        // carries the status. The id, key, expiresAt and now fields must be present, or getString
        // and getLong throw JSONException.
        if (status != 201) {
            throw new IOException(StringUtils.prefixWithInt("create failed: HTTP ", status));
        }
        return new CreatedKey(
                Base64.decode(body.getString("id"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                Base64.decode(body.getString("key"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                body.getLong("expiresAt"),
                body.getLong("now")
        );
    }

    public KeyFetchResult fetchKey(byte[] keyId) throws IOException, JSONException {
        Pair response = sendRequest("GET", "/v1/keys/" + Base64.encodeToString(keyId, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), null);
        int status = ((Number) response.first).intValue();
        JSONObject body = (JSONObject) response.second;
        // 200 decodes the key, and reads and maxReads use optInt, so a missing value becomes 0.
        if (status == 200) {
            return new KeyPayload(
                    Base64.decode(body.getString("key"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                    body.getLong("expiresAt"),
                    body.getLong("now"),
                    body.optInt("reads"),
                    body.optInt("maxReads")
            );
        }
        // 404 maps to NOT_FOUND, and any code other than 200, 404 or 410 throws.
        if (status == 404) {
            return KeyStatus.NOT_FOUND;
        }
        if (status != 410) {
            throw new IOException(StringUtils.prefixWithInt("fetch failed: HTTP ", status));
        }
        // For 410, an error field of "consumed" gives CONSUMED; any other value, or a missing one
        // (optString gives ""), gives ExpiredKey with expiresAt, or 0 when that is absent.
        return TargetUtilsKt.safeEquals(body.optString("error"), "consumed")
                ? KeyStatus.CONSUMED
                : new ExpiredKey(body.optLong("expiresAt"));
    }

    public Pair sendRequest(String method, String endpoint, String body) throws IOException {
        HttpURLConnection httpConnection = (HttpURLConnection) new URL(StringSplitter.split(baseUrl, new char[]{'/'}) + endpoint).openConnection();
        try {
            httpConnection.setRequestMethod(method);
            // Both timeouts are 8000 ms, so a stalled server ends in a SocketTimeoutException,
            // which is an IOException, after about 8 seconds.
            httpConnection.setConnectTimeout(8000);
            httpConnection.setReadTimeout(8000);
            httpConnection.setUseCaches(false);
            // Only calls with a body, the POST from createKey, enable output and set the JSON
            // content type; fetchKey passes null and sends no body.
            if (body != null) {
                httpConnection.setDoOutput(true);
                httpConnection.setRequestProperty("Content-Type", "application/json");
                OutputStream outputStream = httpConnection.getOutputStream();
                try {
                    outputStream.write(body.getBytes(CharsetConstants.UTF_8));
                } catch (Throwable th) {
                    IoUtils.closeFinally(outputStream, th);
                    throw th;
                }
                outputStream.close();
            }
            int status = httpConnection.getResponseCode();
            String responseText;
            // Codes of 400 and above read the error stream, which may be null; responseText then
            // stays null.
            InputStream stream = status < 400 ? httpConnection.getInputStream() : httpConnection.getErrorStream();
            if (stream == null) {
                responseText = null;
            } else {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, CharsetConstants.UTF_8), 8192);
                try {
                    responseText = MiscUtils.readText(reader);
                } catch (Throwable th) {
                    IoUtils.closeFinally(reader, th);
                    throw th;
                }
                reader.close();
            }
            JSONObject json;
            try {
                // A missing or non-JSON body becomes "" or fails to parse, so it surfaces as an
                // IOException naming the status, even for an otherwise successful code.
                json = new JSONObject(responseText == null ? "" : responseText);
            } catch (Exception e) {
                throw new IOException("unexpected response (HTTP " + status + ")");
            }
            return new Pair(status, json);
        } finally {
            // disconnect runs in finally, so the connection is released after a success and after
            // any exception.
            httpConnection.disconnect();
        }
    }

    @Override
    public boolean handleMatch(CharSequence text, int start, int end, MatchMetadata metadata) {
        // When the span from start to end equals baseUrl, it returns false and rewrites the flags;
        // for example, flags 11 (binary 1011) become 7 (binary 0111). Any other span returns true
        // and leaves the flags untouched.
        if (TextUtils.equals(text.subSequence(start, end), baseUrl)) {
            // keep the two low bits and set bit 2
            metadata.flags = metadata.flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return "<" + baseUrl + ">";
            default:
                return super.toString();
        }
    }
}

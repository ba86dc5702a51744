// Stand-in for the key service KeyApiClient talks to (POST /v1/keys, GET /v1/keys/{id}), loopback only.
package keyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Holds random keys until their ttl runs out or they were read maxReads times (0 = unlimited). */
public final class KeyServer {
  private static final Pattern FIELD = Pattern.compile("\"(ttl|maxReads)\"\\s*:\\s*(-?\\d+)");
  private final HttpServer server;
  private final Map<String, Entry> keys = new HashMap<>();
  private final SecureRandom random = new SecureRandom();
  /** The server's time, which decides expiry. */
  public volatile Clock clock = Clock.systemUTC();

  private static final class Entry {
    final String key;
    final long expiresAt;
    final long maxReads;
    long reads;

    Entry(String key, long expiresAt, long maxReads) {
      this.key = key;
      this.expiresAt = expiresAt;
      this.maxReads = maxReads;
    }
  }

  private KeyServer(HttpServer server) {
    this.server = server;
  }

  public static KeyServer start(int port) throws IOException {
    KeyServer keyServer = new KeyServer(
        HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    keyServer.server.createContext("/v1/keys", keyServer::handle);
    keyServer.server.start();
    return keyServer;
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String method = exchange.getRequestMethod();
    long nowMs = clock.millis();
    long now = nowMs / 1000;
    if (path.equals("/v1/keys") && method.equals("POST")) {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Map<String, Long> fields = new HashMap<>();
      for (Matcher m = FIELD.matcher(body); m.find(); ) fields.put(m.group(1), Long.parseLong(m.group(2)));
      Long ttl = fields.get("ttl");
      long maxReads = fields.getOrDefault("maxReads", 0L);
      if (ttl == null || ttl <= 0 || maxReads < 0) {
        reply(exchange, 400, "{\"error\":\"bad request\"}");
        return;
      }
      String id = randomText(12);
      String key = randomText(32);
      synchronized (keys) {
        keys.put(id, new Entry(key, now + ttl, maxReads));
      }
      reply(exchange, 201, "{\"id\":\"" + id + "\",\"key\":\"" + key + "\",\"expiresAt\":" + (now + ttl) + ",\"now\":" + now + "}");
      return;
    }
    String id = path.startsWith("/v1/keys/") ? path.substring(9) : "";
    if (!method.equals("GET") || id.isEmpty()) {
      reply(exchange, 405, "{\"error\":\"method not allowed\"}");
      return;
    }
    String response;
    int status;
    synchronized (keys) {
      Entry entry = keys.get(id);
      if (entry == null) {
        status = 404;
        response = "{\"error\":\"not found\"}";
      } else if (nowMs >= entry.expiresAt * 1000) {
        status = 410;
        response = "{\"error\":\"expired\",\"expiresAt\":" + entry.expiresAt + "}";
      } else if (entry.maxReads > 0 && entry.reads >= entry.maxReads) {
        status = 410;
        response = "{\"error\":\"consumed\"}";
      } else {
        entry.reads++;
        status = 200;
        response = "{\"key\":\"" + entry.key + "\",\"expiresAt\":" + entry.expiresAt + ",\"now\":" + now
            + ",\"reads\":" + entry.reads + ",\"maxReads\":" + entry.maxReads + "}";
      }
    }
    reply(exchange, status, response);
  }

  private String randomText(int size) {
    byte[] bytes = new byte[size];
    random.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  private static void reply(HttpExchange exchange, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}

package unnamed;

/**
 * Result of TokenCache.getToken: the opened text, an expired key, or a failure.
 */
public interface TokenResult {
  /** The text, whole seconds its key still lives, reads and maxReads, and whether this device made it. */
  final class Opened implements TokenResult {
    public final String text;
    /**
     * UnlockTask multiplies this by 1000 to get the status duration in milliseconds.
     */
    public final long expiresInSeconds;
    public final int reads;
    public final int maxReads;
    public final boolean createdLocally;

    public Opened(String text, long expiresInSeconds, int reads, int maxReads, boolean createdLocally) {
      this.text = text;
      this.expiresInSeconds = expiresInSeconds;
      this.reads = reads;
      this.maxReads = maxReads;
      this.createdLocally = createdLocally;
    }
  }

  /** The server's key expired at expiresAt (epoch seconds). */
  final class Expired implements TokenResult {
    /**
     * In epoch seconds, not milliseconds.
     */
    public final long expiresAt;

    public Expired(long expiresAt) {
      this.expiresAt = expiresAt;
    }
  }

  /** No key on the server, a burnt key, or a key that does not open the message (wrong password). */
  enum Failure implements TokenResult {
    NOT_FOUND,
    CONSUMED,
    /**
     * UnlockTask asks for a password again only when bit 0 of the message's flags is set.
     */
    WRONG_PASSWORD
  }
}

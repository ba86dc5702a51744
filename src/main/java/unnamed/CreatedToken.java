package unnamed;

/**
 * Result of TokenCache.createToken: the message as text, the message, and its key's expiry (epoch seconds).
 */
public final class CreatedToken {
  public final String text;
  public final Message message;
  public final long expiresAt;

  /**
   * expiresAt is in epoch seconds, not an elapsed-realtime deadline like CachedKey's.
   */
  public CreatedToken(String text, Message message, long expiresAt) {
    this.text = text;
    this.message = message;
    this.expiresAt = expiresAt;
  }
}

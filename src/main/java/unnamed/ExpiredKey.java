package unnamed;

/**
 * HTTP 410 for a key whose time is up, with its expiry in epoch seconds.
 */
public final class ExpiredKey implements KeyFetchResult {
    public final long expiresAt;

    /**
     * Epoch seconds, the same clock as CreatedKey.expiresAt.
     */
    public ExpiredKey(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}

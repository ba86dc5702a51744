package unnamed;

/**
 * HTTP 410 for a key whose time is up; a is its expiry in epoch seconds.
 */
public final class ExpiredKey implements KeyFetchResult {
    public final long a;

    public ExpiredKey(long expiresAt) {
        this.a = expiresAt;
    }
}

package unnamed;

/**
 * HTTP 200 of a key fetch: the key, expiresAt and now (epoch seconds), reads so far and maxReads.
 */
public final class KeyPayload implements KeyFetchResult {
    public final byte[] key;
    public final long expiresAt;
    public final long now;
    public final int reads;
    public final int maxReads;

    public KeyPayload(byte[] key, long expiresAt, long now, int reads, int maxReads) {
        this.key = key;
        this.expiresAt = expiresAt;
        this.now = now;
        this.reads = reads;
        this.maxReads = maxReads;
    }
}

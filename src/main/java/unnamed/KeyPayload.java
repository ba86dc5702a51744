package unnamed;

/**
 * HTTP 200 of a key fetch: a key, b expiresAt and c now (epoch seconds), d reads so far, e maxReads.
 */
public final class KeyPayload implements KeyFetchResult {
    public final byte[] a;
    public final long b;
    public final long c;
    public final int d;
    public final int e;

    public KeyPayload(byte[] key, long expiresAt, long now, int reads, int maxReads) {
        this.a = key;
        this.b = expiresAt;
        this.c = now;
        this.d = reads;
        this.e = maxReads;
    }
}

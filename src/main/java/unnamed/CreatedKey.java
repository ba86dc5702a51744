package unnamed;

/**
 * HTTP 201 of a key creation: a the 12-byte id, b the key, c expiresAt and d now (epoch seconds).
 */
public final class CreatedKey {
    public final byte[] a;
    public final byte[] b;
    public final long c;
    public final long d;

    public CreatedKey(byte[] id, byte[] key, long expiresAt, long now) {
        this.a = id;
        this.b = key;
        this.c = expiresAt;
        this.d = now;
    }
}

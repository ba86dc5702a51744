package unnamed;

/**
 * HTTP 201 of a key creation: the 12-byte id, the key, expiresAt and now (epoch seconds).
 */
public final class CreatedKey {
    public final byte[] id;
    public final byte[] key;
    public final long expiresAt;
    public final long now;

    /**
     * expiresAt and now share the server's epoch clock, so their difference is the key's remaining
     * lifetime.
     */
    public CreatedKey(byte[] id, byte[] key, long expiresAt, long now) {
        this.id = id;
        this.key = key;
        this.expiresAt = expiresAt;
        this.now = now;
    }
}

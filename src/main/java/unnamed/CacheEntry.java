package unnamed;

/** A paired contact: its name (which is also its id) and its X25519 public key. */
public final class CacheEntry {
    public final String id;
    public final byte[] publicKey;

    /**
     * id is the name, so two contacts with one name would share an id.
     */
    public CacheEntry(String id, byte[] publicKey) {
        this.id = id;
        this.publicKey = publicKey;
    }
}

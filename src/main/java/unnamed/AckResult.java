package unnamed;

/** A pairing reply: whether it is my own, the contact already holding its key, the sender's name and key. */
public final class AckResult extends Outcome {
    public final boolean mine;
    public final CacheEntry known;
    public final String sender;
    public final byte[] publicKey;

    /**
     * Keeps the given array and entry by reference; nothing here is checked or copied.
     */
    public AckResult(boolean mine, CacheEntry known, String sender, byte[] publicKey) {
        this.mine = mine;
        this.known = known;
        this.sender = sender;
        this.publicKey = publicKey;
    }
}

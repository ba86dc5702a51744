package unnamed;

/** Key-server material of a timed message: the 12-byte key id and the server's key. */
public final class MessageKeys {
    public final byte[] primaryKey;
    public final byte[] secondaryKey;

    public MessageKeys(byte[] primaryKey, byte[] secondaryKey) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }
}

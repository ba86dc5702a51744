package unnamed;

/** Key-server material of a timed message: the 12-byte key id and the server's key. */
public final class MessageKeys {
    public final byte[] id;
    public final byte[] serverKey;

    public MessageKeys(byte[] id, byte[] serverKey) {
        this.id = id;
        this.serverKey = serverKey;
    }
}

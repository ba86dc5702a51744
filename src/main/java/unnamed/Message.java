package unnamed;

/** Public message: flags (1 password, 2 burn after reading), the server's 12-byte key id, ciphertext. */
public final class Message extends EncryptedPayload {
    public final int flags;
    public final byte[] id;
    public final byte[] ciphertext;

    public Message(int flags, byte[] id, byte[] ciphertext) {
        this.flags = flags;
        this.id = id;
        this.ciphertext = ciphertext;
    }

    public byte type() {
        return Sealing.PUBLIC;
    }

    @Override
    public byte[] toBytes() {
        return frame(type(), new byte[] {(byte) flags}, id, ciphertext);
    }
}

package unnamed;

/** Timed contact or group message; its key also needs the server key of {@code id}. */
public final class SealedMessage extends EncryptedPayload {
    public final byte type;
    public final byte[] id;
    public final byte[] nonce;
    public final byte[] ciphertext;

    public SealedMessage(byte type, byte[] id, byte[] nonce, byte[] ciphertext) {
        this.type = type;
        this.id = id;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
    }

    @Override
    public byte[] toBytes() {
        // Sealing.read expects this order: type, 12-byte id, 12-byte nonce, then the ciphertext.
        return frame(type, id, nonce, ciphertext);
    }
}

/*
 * Serializes an untimed contact message as the DIRECT header byte, the nonce, then the ciphertext.
 * No length fields are added.
 */
package unnamed;

/** Untimed message sealed with a contact's key. */
public final class DirectPayload extends EncryptedPayload {
    public final byte[] nonce;
    public final byte[] ciphertext;

    public DirectPayload(byte[] nonce, byte[] ciphertext) {
        this.nonce = nonce;
        this.ciphertext = ciphertext;
    }

    @Override
    public byte[] toBytes() {
        return frame(Sealing.DIRECT, nonce, ciphertext);
    }
}

/*
 * Serializes an untimed group message as the GROUP header byte, the nonce, then the ciphertext,
 * with no length fields.
 */
package unnamed;

/** Untimed message sealed with a group's key. */
public final class GroupPayload extends EncryptedPayload {
    public final byte[] nonce;
    public final byte[] ciphertext;

    public GroupPayload(byte[] nonce, byte[] ciphertext) {
        this.nonce = nonce;
        this.ciphertext = ciphertext;
    }

    @Override
    public byte[] toBytes() {
        return frame(Sealing.GROUP, nonce, ciphertext);
    }
}

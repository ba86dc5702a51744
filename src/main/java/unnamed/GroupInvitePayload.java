package unnamed;

/** Group id, name and secret sealed for one contact. */
public final class GroupInvitePayload extends EncryptedPayload {
    public final byte[] nonce;
    public final byte[] ciphertext;

    public GroupInvitePayload(byte[] nonce, byte[] ciphertext) {
        this.nonce = nonce;
        this.ciphertext = ciphertext;
    }

    @Override
    public byte[] toBytes() {
        // Nonce then ciphertext, the same layout as GroupPayload; only the header byte tells them
        // apart.
        return frame(Sealing.GROUP_INVITE, nonce, ciphertext);
    }
}

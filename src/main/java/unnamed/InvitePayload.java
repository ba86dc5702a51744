package unnamed;

/** Pairing invite: my name and public key. */
public final class InvitePayload extends EncryptedPayload {
    public final String name;
    public final byte[] publicKey;

    public InvitePayload(String name, byte[] publicKey) {
        this.name = name;
        this.publicKey = publicKey;
    }

    @Override
    public byte[] toBytes() {
        return frame(Sealing.INVITE, publicKey, Utf8.encode(name));
    }
}

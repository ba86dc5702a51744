/*
 * Serializes a pairing reply as the ACK header byte, the public key, then the UTF-8 name.
 */
package unnamed;

/** Pairing reply: my name and public key. */
public final class AckPayload extends EncryptedPayload {
    public final String name;
    public final byte[] publicKey;

    public AckPayload(String name, byte[] publicKey) {
        this.name = name;
        this.publicKey = publicKey;
    }

    @Override
    public byte[] toBytes() {
        // There is no length field, so the name takes every byte after the key.
        return frame(Sealing.ACK, publicKey, Utf8.encode(name));
    }
}

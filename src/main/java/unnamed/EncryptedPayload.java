package unnamed;

import java.io.ByteArrayOutputStream;

/** A payload carried in text: a header byte (see {@link Sealing}), then its fields. */
public abstract class EncryptedPayload {
    public abstract byte[] toBytes();

    /**
     * Concatenates the parts with no lengths between them, so every part but the last needs a
     * fixed size.
     */
    static byte[] frame(byte type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type);
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}

package unnamed;

/** A public message; its key is on the key server. */
public final class PublicMessage extends Outcome {
    public final Message message;

    /**
     * Built by Sealing.parse from a payload with header 0x18.
     */
    public PublicMessage(Message message) {
        this.message = message;
    }
}

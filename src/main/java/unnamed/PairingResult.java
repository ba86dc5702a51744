package unnamed;

/**
 * A friend's pasted pairing reply, waiting for the user to finish pairing.
 */
public final class PairingResult {
    public final AckResult reply;

    public PairingResult(AckResult reply) {
        this.reply = reply;
    }
}

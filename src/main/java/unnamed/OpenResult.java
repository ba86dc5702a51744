package unnamed;

/** A timed message; it opens once the key server gives its key. */
public final class OpenResult extends Outcome {
    public final SealedMessage message;

    public OpenResult(SealedMessage message) {
        this.message = message;
    }
}

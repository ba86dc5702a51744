package unnamed;

/** A payload that none of my keys opens. */
public final class LockedResult extends Outcome {
    public static final LockedResult INSTANCE = new LockedResult();

    private LockedResult() {
    }
}

package unnamed;

/** The public target: messages whose keys the key server holds. */
public final class EveryoneTarget implements ChatTarget {
    /**
     * A single instance, so code compares it with ==, as ClickAction does.
     */
    public static final EveryoneTarget INSTANCE = new EveryoneTarget();

    private EveryoneTarget() {
    }

    @Override
    public String displayName() {
        return "Everyone";
    }
}

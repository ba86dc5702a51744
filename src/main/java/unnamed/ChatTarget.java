package unnamed;

/** Recipient of a sealed message. */
public interface ChatTarget {
    /**
     * The name shown for the target: a fixed string for everyone, else the contact id or the group
     * name.
     */
    String displayName();
}

package unnamed;

/** A message opened with a contact's key. */
public final class ContactResult extends Outcome {
    public final CacheEntry entry;
    public final String text;

    /**
     * Keeps the contact entry whose key opened the message.
     */
    public ContactResult(CacheEntry entry, String text) {
        this.entry = entry;
        this.text = text;
    }
}

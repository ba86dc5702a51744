package unnamed;

/** A message opened with a contact's key. */
public final class ContactResult extends Outcome {
    public final CacheEntry entry;
    public final String label;

    public ContactResult(CacheEntry entry, String label) {
        this.entry = entry;
        this.label = label;
    }
}

/*
 * Wraps a contact as a send target. Two targets are equal when their contacts have the same id,
 * whatever entry objects they hold.
 */
package unnamed;

/** A contact as the target. */
public final class ContactTarget implements ChatTarget {
    public final CacheEntry entry;

    public ContactTarget(CacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public String displayName() {
        return entry.id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContactTarget && ((ContactTarget) other).entry.id.equals(entry.id);
    }

    @Override
    public int hashCode() {
        // The hash uses the id, matching equals, so equal targets collide in hash sets and maps.
        return entry.id.hashCode();
    }
}

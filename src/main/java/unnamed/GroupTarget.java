/*
 * Wraps a group as a send target. Equality and hash use only the group id, so targets built from
 * different page objects for one group are equal.
 */
package unnamed;

/** A group as the target. */
public final class GroupTarget implements ChatTarget {
    public final StoredPage page;

    public GroupTarget(StoredPage page) {
        this.page = page;
    }

    @Override
    public String displayName() {
        // The shown name is the group's current name, not its id.
        return page.name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupTarget && ((GroupTarget) other).page.id.equals(page.id);
    }

    @Override
    public int hashCode() {
        return page.id.hashCode();
    }
}

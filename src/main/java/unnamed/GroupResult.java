package unnamed;

/** A message opened with a group's key. */
public final class GroupResult extends Outcome {
    public final StoredPage page;
    public final String label;

    public GroupResult(StoredPage page, String label) {
        this.page = page;
        this.label = label;
    }
}

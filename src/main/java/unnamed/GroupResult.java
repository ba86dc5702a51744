package unnamed;

/** A message opened with a group's key. */
public final class GroupResult extends Outcome {
    public final StoredPage page;
    public final String text;

    /**
     * page is the stored group whose key opened the text.
     */
    public GroupResult(StoredPage page, String text) {
        this.page = page;
        this.text = text;
    }
}

package unnamed;

/** A group invite for a group I already have, with the same name and secret. */
public final class GroupKnown extends Outcome {
    public final StoredPage group;

    /**
     * Carries the stored group, since the invite's name and secret already match it.
     */
    public GroupKnown(StoredPage group) {
        this.group = group;
    }
}

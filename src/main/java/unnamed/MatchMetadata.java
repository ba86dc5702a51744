package unnamed;

/**
 * Flags of a text match handed to KeyApi.handleMatch.
 */
public final class MatchMetadata {
    public int flags;
}

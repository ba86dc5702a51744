package unnamed;

/**
 * Key-service client as seen by its callers: its own result and a link-match callback.
 */
public interface KeyApi {
    Object getResult();

    boolean handleMatch(CharSequence text, int start, int end, MatchMetadata metadata);
}

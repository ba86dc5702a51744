package unnamed;

/**
 * Key fetches that carry no data: HTTP 404, and HTTP 410 with error "consumed".
 */
public enum KeyStatus implements KeyFetchResult {
    NOT_FOUND,
    CONSUMED
}

package unnamed;

/**
 * Result of KeyApiClient.fetchKey: a KeyPayload, an ExpiredKey or a KeyStatus.
 */
public interface KeyFetchResult {
}

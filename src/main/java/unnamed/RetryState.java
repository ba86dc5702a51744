/*
 * Abstract base holding a mutable retry count that starts at zero.
 */
package unnamed;

public abstract class RetryState {
  public int retryCount;
}

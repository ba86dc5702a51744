/*
 * Immutable pairing of an rp request with its or response; the constructor rejects a null for
 * either one.
 */
package unnamed;

import java.util.Objects;

public final class CallbackPair {
  public final rp request;
  public final or response;

  public CallbackPair(rp request, or response) {
    this.request = Objects.requireNonNull(request);
    this.response = Objects.requireNonNull(response);
  }
}

/*
 * Checked exception that only wraps a given cause.
 */
package unnamed;

public final class CryptoException extends Exception {

  public CryptoException(Throwable e) {
    super(e);
  }
}

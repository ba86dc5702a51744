/*
 * Checked exception that only wraps a given cause.
 */
package unnamed;

public final class WrappedException extends Exception {
  public WrappedException(Throwable e) {
    super(e);
  }
}

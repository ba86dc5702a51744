/*
 * Unchecked exception that carries an optional message and cause; the (String, int) constructor
 * ignores its int.
 */
package unnamed;

public final class ConfigException extends RuntimeException {

  public ConfigException(String message) {
    super(message.toString());
	
}

  public ConfigException() {}

  public ConfigException(String message, int ignored) {
    super(message);
  }

  public ConfigException(String message, Throwable cause) {
    super(message, cause);
  }

  public ConfigException(Throwable cause) {
    super(cause);
  }
}

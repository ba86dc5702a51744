// Stand-in for a Compose holder of registered transport callbacks.
package unnamed;

import java.util.ArrayList;

public class TransportFactory {
  public final Transports transports = new Transports();

  /** The registered callbacks. */
  public static final class Transports {
    public final ArrayList<TransportCallback> callbacks = new ArrayList<>();

    public void unregister(TransportCallback callback) {
      callbacks.remove(callback);
    }
  }
}

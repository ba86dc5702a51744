// Stand-in for a Compose value callback.
package unnamed;

public interface ValueReceiver {
  void accept(Measure value);
}

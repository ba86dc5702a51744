package unnamed;

/**
 * Read-write access to a single vs0 state value.
 */
public interface StateHolder {
  vs0 getState();

  void setState(vs0 state);
}

// Stand-in for androidx.compose.runtime.MutableIntState.
package unnamed;

public final class IntState extends RememberedState {
  public IntState(int value) {
    super(value, null);
  }

  public int get() {
    return (Integer) getValue();
  }

  public void set(int value) {
    setValue(value);
  }
}

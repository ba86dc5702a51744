// Stand-in for androidx.compose.runtime.State.
package unnamed;

public interface State {
  Object getValue();
}

// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: reads are recorded by the composing host, writes recompose the hosts that read it.
package unnamed;

import java.util.Objects;

public class RememberedState implements MutableState {
  private Object value;

  /**
   * The policy is ignored; writes are compared only with equals.
   */
  public RememberedState(Object value, Object policy) {
    this.value = value;
  }

  @Override
  public Object getValue() {
    ComposeHostView.read(this);
    return value;
  }

  @Override
  public void setValue(Object value) {
    if (!Objects.equals(this.value, value)) {
      this.value = value;
      ComposeHostView.written(this);
    }
  }
}

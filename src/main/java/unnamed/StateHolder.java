/*
 * Holder pairing a state registry, restored values and a save rule with a key set that starts
 * empty and a replaceable vs0 state.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StateHolder {
  public final StateRegistry registry;
  public final Map restored;
  public final SaveRule rule;
  public final Set keys = new HashSet();
  private vs0 state;

  public StateHolder(StateRegistry registry, Map restored, SaveRule rule) {
    this.registry = registry;
    this.restored = restored;
    this.rule = rule;
  }

  public vs0 getState() { return state; }

  public void setState(vs0 state) { this.state = state; }
}

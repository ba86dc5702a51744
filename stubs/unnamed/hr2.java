// Stand-in for androidx.compose.ui.state.ToggleableState.
package unnamed;

public enum hr2 {
  On, Off, Indeterminate
}

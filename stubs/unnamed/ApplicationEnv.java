// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter.DispatchToViewState.
package unnamed;

public enum ApplicationEnv {
  Unknown, Dispatching, NotDispatching
}

// Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder (interop view host).
package unnamed;

public class InteropHost {
  public ApplicationEnv dispatchState = ApplicationEnv.NotDispatching;

  public static void attach(InteropHost host, HostedView view) {
  }
}

// Stand-in for androidx.compose.material.ripple.RippleHostMap (no ripples are drawn here).
package unnamed;

public final class ViewRegistry {
  public ViewRegistry(byte kind) {
  }
}

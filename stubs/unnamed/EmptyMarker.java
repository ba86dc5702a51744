// Stand-in for androidx.compose.runtime.Composer.Empty, the value of a slot nothing was remembered in.
package unnamed;

public final class EmptyMarker {
  @Override
  public String toString() {
    return "Empty";
  }
}

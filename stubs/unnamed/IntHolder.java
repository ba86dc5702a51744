// Stand-in for a Compose runtime boxed int.
package unnamed;

public final class IntHolder {
  public int value;

  public IntHolder(int value) {
    this.value = value;
  }
}

// Stand-in for the alignment lambda of Arrangement.spacedBy.
package unnamed;

public final class Helpers {
  public final byte kind;

  public Helpers(byte kind) {
    this.kind = kind;
  }
}

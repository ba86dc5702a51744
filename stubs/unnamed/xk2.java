// Stand-in for the default-value lambda of material3 LocalTypography.
package unnamed;

public final class xk2 implements ActionCallback {
  public final byte kind;

  public xk2(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object run() {
    return new Typography();
  }
}

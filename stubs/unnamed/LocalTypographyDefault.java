// Stand-in for the default-value lambda of material3 LocalTypography.
package unnamed;

public final class LocalTypographyDefault implements ActionCallback {
  public final byte kind;

  public LocalTypographyDefault(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object run() {
    return new Typography();
  }
}

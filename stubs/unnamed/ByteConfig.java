// Stand-in for a staticCompositionLocalOf default lambda with no default value.
package unnamed;

public final class ByteConfig implements ActionCallback {
  public final byte kind;

  public ByteConfig(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object run() {
    return null;
  }
}

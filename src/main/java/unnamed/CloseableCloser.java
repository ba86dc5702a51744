package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseableCloser implements wo0 {
  public final byte kind;
  public final yw0 closeable;

  public CloseableCloser(yw0 owner, yw0 closeable, byte kind) {
    this.kind = kind;
    this.closeable = closeable;
  }

  @Override
  public final void c(xo0 completer) throws Exception {
    byte kind = this.kind;
    AutoCloseable closeable = this.closeable;
    switch (kind) {
      case 0:
        {
          int ignored = ImageProcessingUtil.a;
          closeable.close();
          return;
        }
      default:
        {
          int ignored = ImageProcessingUtil.a;
          closeable.close();
          return;
        }
    }
  }

}

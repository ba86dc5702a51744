/*
 * Resolver that closes its image proxy as soon as a completer is attached; the completer itself is
 * not used, and the owner passed to the constructor is not stored.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseableCloser implements Resolver {
  public final byte kind;
  public final ImageProxy closeable;

  public CloseableCloser(ImageProxy owner, ImageProxy closeable, byte kind) {
    this.kind = kind;
    this.closeable = closeable;
  }

  @Override
  public final void attachCompleter(Completer completer) throws Exception {
    byte kind = this.kind;
    AutoCloseable closeable = this.closeable;
    // Kind 0 and every other kind take identical steps; any exception thrown by close propagates
    // out of attachCompleter.
    switch (kind) {
      case 0:
        {
          int ignored = ImageProcessingUtil.sImageCount;
          closeable.close();
          return;
        }
      default:
        {
          int ignored = ImageProcessingUtil.sImageCount;
          closeable.close();
          return;
        }
    }
  }

}

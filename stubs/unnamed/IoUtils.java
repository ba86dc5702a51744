// Stand-in for kotlin.io CloseableKt.closeFinally.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            if (cause == null) {
                // The exception is wrapped here; Kotlin's closeFinally rethrows the close
                // exception unchanged.
                throw new java.io.UncheckedIOException(e);
            }
            cause.addSuppressed(e);
        }
    }
}

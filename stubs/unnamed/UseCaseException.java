// Stand-in for androidx.camera.core.internal.CameraUseCaseAdapter.CameraException.
package unnamed;

public final class UseCaseException extends Exception {
    public UseCaseException(Throwable cause) {
        super(cause);
    }
}

// Stand-in for androidx.camera.core.UseCase as the common base of ImageAnalysis and MeteringRepeating (type only).
package unnamed;

public interface CameraUseCase {
}

// Stand-in for androidx.camera.core.impl.ImageAnalysisConfig (type only).
package unnamed;

public interface ImageAnalysisConfig {
}

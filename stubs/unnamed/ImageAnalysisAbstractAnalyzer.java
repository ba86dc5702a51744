// Stand-in for androidx.camera.core.ImageAnalysisAbstractAnalyzer (clearCache drops the cached image).
package unnamed;

public interface ImageAnalysisAbstractAnalyzer {
    void clearCache();
}

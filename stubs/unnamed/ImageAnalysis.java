// Stand-in for androidx.camera.core.ImageAnalysis-style UseCase members that DeferredUpdate calls; no pipeline is built.
package unnamed;

import java.util.List;

public abstract class ImageAnalysis implements CameraUseCase {
    public CloseableErrorListener closeableErrorListener;
    public DeferrableSurface deferrableSurface;
    public Object currentConfig;
    public StreamSpec attachedStreamSpec;
    public SessionBuilder sessionConfigBuilder;

    public abstract Object getCamera();

    /**
     * Returns nothing here; CameraX's UseCase.getCameraId returns the bound camera's id string.
     */
    public abstract void getCameraId();

    public abstract void updateSessionConfig(List sessionConfigs);

    public abstract void notifyReset();

    public abstract SessionBuilder createPipeline(ImageAnalysisConfig config, StreamSpec streamSpec);
}

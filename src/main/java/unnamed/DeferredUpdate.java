package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Session error listener that rebuilds a use case's pipeline, chosen by kind: 0 an ImageAnalysis, any
 * other kind a MeteringRepeating for the size it holds.
 */
public final class DeferredUpdate implements ErrorListener {
  public final byte kind;
  public final CameraUseCase target;
  public final Object payload;

  public DeferredUpdate(CameraUseCase target, Object payload, byte kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onError(SessionError error) {
    byte kind = this.kind;
    Object payload = this.payload;
    CameraUseCase target = this.target;
    switch (kind) {
      case 0:
        {
          ImageAnalysis useCase = (ImageAnalysis) target;
          ImageAnalysisAbstractAnalyzer analyzer = (ImageAnalysisAbstractAnalyzer) payload;
          // Only acts while bound; the old resources are released before new ones are built so the
          // two never overlap.
          if (useCase.getCamera() != null) {
            Threads.checkMainThread();
            CloseableErrorListener errorListener = useCase.closeableErrorListener;
            if (errorListener != null) {
              errorListener.close();
              useCase.closeableErrorListener = null;
            }
            DeferrableSurface surface = useCase.deferrableSurface;
            if (surface != null) {
              surface.close();
              useCase.deferrableSurface = null;
            }
            analyzer.clearCache();
            useCase.getCameraId();
            Object[] sessionConfigs = new Object[1];
            ImageAnalysisConfig config = (ImageAnalysisConfig) useCase.currentConfig;
            StreamSpec streamSpec = useCase.attachedStreamSpec;
            Objects.requireNonNull(streamSpec);
            // The rebuilt builder is saved on the use case, and the config it builds is the only entry
            // of the new list.
            sessionConfigs[0] = (useCase.sessionConfigBuilder = useCase.createPipeline(config, streamSpec)).build();
            ArrayList sessionConfigList = new ArrayList<>(1);
            Object sessionConfig = sessionConfigs[0];
            // A null config fails here, not later inside the list.
            Objects.requireNonNull(sessionConfig);
            sessionConfigList.add(sessionConfig);
            useCase.updateSessionConfig(Collections.unmodifiableList(sessionConfigList));
            useCase.notifyReset();
          }
          return;
        }
      default:
        {
          MeteringRepeating meteringRepeating = (MeteringRepeating) target;
          Size resolution = (Size) payload;
          Objects.requireNonNull(error);
          // The pipeline is rebuilt for the same size and then the use case is reset.
          meteringRepeating.updateSessionConfig(SessionConfigWrapper.wrap(meteringRepeating.createPipeline(resolution).build()));
          meteringRepeating.notifyReset();
          return;
        }
    }
  }
}

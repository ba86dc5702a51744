// Stand-in for androidx.camera.core.internal.CameraUseCaseAdapter; no camera configuration is calculated.
package unnamed;

import android.util.Range;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraUseCaseAdapter {
    public final Object lock = new Object();
    public final CameraHandle camera;
    public final CameraHandle secondaryCamera;
    public ExtendedConfig extendedConfig;
    public List effects = new ArrayList();
    public Range frameRateRange;
    public final List useCases = new ArrayList();

    /**
     * Only the two cameras are kept; the ids, layout settings, coordinator, config factory and
     * calculator are dropped, unlike CameraX, which stores them.
     */
    public CameraUseCaseAdapter(CameraInternal camera, CameraInternal secondaryCamera, CameraIdentifier cameraId, Object secondaryCameraId,
            LayoutSettings layoutSettings, LayoutSettings secondaryLayoutSettings, CameraCoordinator coordinator, ConfigFactory configFactory,
            StreamSpecCalculator calculator) {
        this.camera = camera;
        this.secondaryCamera = secondaryCamera;
    }

    public static HashMap applyFeatureGroup(LinkedHashSet useCases, FeatureGroup featureGroup) {
        return new HashMap();
    }

    public static void restoreFeatureGroup(HashMap previousConfigs) {
    }

    public CalculationResult calculateConfig(LinkedHashSet useCases, boolean concurrent) {
        return new CalculationResult();
    }
}

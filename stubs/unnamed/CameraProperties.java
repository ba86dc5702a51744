// Stand-in for CameraCharacteristicsCompat.get.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraProperties extends CharacteristicsHolder {
    Object get(CameraCharacteristics.Key key);
}

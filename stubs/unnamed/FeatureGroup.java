// Stand-in for the CameraX feature group of a use-case set (type only).
package unnamed;

public interface FeatureGroup {
}

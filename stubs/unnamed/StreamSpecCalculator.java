// Stand-in for androidx.camera.core.internal.StreamSpecsCalculator (type only).
package unnamed;

public interface StreamSpecCalculator {
}

// Stand-in for CameraX's CameraUseCaseAdapter stream-spec calculation result.
package unnamed;

public final class CalculationResult {
}

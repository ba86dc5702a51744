// Stand-in for androidx.camera.core.UseCase (its current config).
package unnamed;

public class UseCase {
    public UseCaseConfig config;
}

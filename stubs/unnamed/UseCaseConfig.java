// Stand-in for androidx.camera.core.impl.UseCaseConfig (the stream use case it asks for).
package unnamed;

public class UseCaseConfig {
    public Long useCaseType;
}

// Stand-in for androidx.camera.core.impl.UseCaseConfigFactory (type only).
package unnamed;

public interface ConfigFactory {
}

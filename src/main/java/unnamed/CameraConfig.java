/*
 * Bundles the settings for a camera setup. The caller supplies the application context, the thread
 * config and the interop config. The constructor creates new metadata, backend and flag objects
 * from fixed byte arguments. Equality, hashing and the text form are built from these fields.
 */
package unnamed;

import android.content.Context;

public final class CameraConfig {
    public final ThreadConfig threadConfig;
    public final Context appContext;
    public final BackendConfig backendConfig;
    public final InteropConfig interopConfig;
    public final MetadataConfig metadataConfig;
    public final CameraFlags flags;

    /**
     * Only these three values come from the caller; the other three fields are created here on
     * every construction.
     */
    public CameraConfig(Context appContext, ThreadConfig threadConfig, InteropConfig interopConfig) {
        this.appContext = appContext;
        this.threadConfig = threadConfig;
        this.interopConfig = interopConfig;

        this.metadataConfig = new MetadataConfig((byte) 11);
        this.backendConfig = new BackendConfig((byte) 5);
        this.flags = new CameraFlags();
    }

    public final String getCameraId() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraConfig)) return false;
        CameraConfig that = (CameraConfig) other;
        // metadataConfig and backendConfig are compared with ==, that is by identity, while the
        // other four fields are compared with equals.
        return appContext.equals(that.appContext) &&
                threadConfig.equals(that.threadConfig) &&
                metadataConfig == that.metadataConfig &&
                backendConfig == that.backendConfig &&
                interopConfig.equals(that.interopConfig) &&
                flags.equals(that.flags);
    }

    @Override
    public final int hashCode() {
        // Builds a chain with multiplier 31: the context hash times 31, then (thread + running)
        // times 31, then metadata, then backend. The interop sum is scaled by 961 (31 * 31) before
        // combineHash, and flags is not read.
        int result = appContext.hashCode() * 31;
        result = (threadConfig.hashCode() + result) * 31;
        result = (metadataConfig.hashCode() + result) * 31;
        result = (backendConfig.hashCode() + result) * 31;
        return ObjectUtils.combineHash((interopConfig.hashCode() + result) * 961, 31, false);
    }

    @Override
    public final String toString() {
        // The imageSources and platformApiCompat entries always print as null.
        return "Config(appContext=" + appContext +
                ", threadConfig=" + threadConfig +
                ", cameraMetadataConfig=" + metadataConfig +
                ", cameraBackendConfig=" + backendConfig +
                ", cameraInteropConfig=" + interopConfig +
                ", imageSources=" + null +
                ", flags=" + flags +
                ", platformApiCompat=" + null +
                ')';
    }
}

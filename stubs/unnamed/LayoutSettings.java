// Stand-in for androidx.camera.core.LayoutSettings.
package unnamed;

public final class LayoutSettings {
    public static final LayoutSettings DEFAULT = new LayoutSettings();
}

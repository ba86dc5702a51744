// Stand-in for kotlin.jvm.functions.Function0 (a no-argument callback returning a value).
package unnamed;

public interface ActionCallback {
    Object run();
}

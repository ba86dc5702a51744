/*
 * Holds two shared StaticLocal instances, built on PrimaryDefault.INSTANCE and
 * FallbackDefault.INSTANCE.
 */
package unnamed;

public abstract class ProviderDefaults {

    public static final StaticLocal primaryProvider = new StaticLocal(PrimaryDefault.INSTANCE);
    public static final StaticLocal fallbackProvider = new StaticLocal(FallbackDefault.INSTANCE);
}

package unnamed;

/**
 * Defaults for key entries.
 */
public final class KeyDefaults {
    public static final byte[] EMPTY = new byte[0];

    private KeyDefaults() {
    }
}

package unnamed;

/** Alphabet that carries payload bytes in text (see {@link Codec}). */
public enum Script {
    /**
     * Stored by name under "script", so renaming a value breaks Storage.script() for saved
     * settings.
     */
    HAN,
    INVISIBLE
}

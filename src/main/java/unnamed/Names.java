package unnamed;

/** Display names as put into pairing lines. */
public final class Names {
    private Names() {
    }

    public static String normalize(String name) {
        return KeyboardSupportUtils.truncateToMaxLength(name.trim());
    }
}

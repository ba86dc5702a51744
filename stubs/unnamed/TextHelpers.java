// Stand-in for kotlin.text StringsKt.isBlank / contains(char).
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    /**
     * No-break spaces count as content here, though Kotlin treats them as blank.
     */
    public static boolean isBlank(String text) {
        return text.isBlank();
    }

    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }
}

// Stand-in for the Kotlin string-template outline (String + int).
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String prefixWithInt(String prefix, int value) {
        return prefix + value;
    }
}

// Stand-in for R8-outlined Kotlin string-concatenation and hash-fold helpers.
package unnamed;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatWithInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static int combineHash(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}

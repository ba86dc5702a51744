// Stand-in for kotlin.text StringsKt.last / contains(char).
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    public static char lastChar(CharSequence text) {
        if (text.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(text.length() - 1);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }
}

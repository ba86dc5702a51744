// Stand-in for kotlin.text StringsKt.trimEnd(String, char...).
package unnamed;

public final class StringSplitter {
    private StringSplitter() {
    }

    public static String split(String text, char[] chars) {
        int end = text.length();
        while (end > 0 && new String(chars).indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(0, end);
    }
}

// Stand-in for kotlin.collections CollectionsKt.joinToString$default.
package unnamed;

public final class IterableText {
    private IterableText() {
    }

    /**
     * There are no limit or truncated parameters, so every item is joined, unlike Kotlin's
     * joinToString.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callback transform, int defaults) {
        StringBuilder sb = new StringBuilder((defaults & 2) != 0 || prefix == null ? "" : prefix);
        boolean firstItem = true;
        for (Object item : items) {
            if (!firstItem) {
                sb.append((defaults & 1) != 0 ? ", " : separator);
            }
            firstItem = false;
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        return sb.append((defaults & 4) != 0 || postfix == null ? "" : postfix).toString();
    }
}

// Stand-in for kotlin.ranges.CharRange.
package unnamed;

/**
 * There is no iteration or contains check here, unlike Kotlin's CharRange.
 */
public final class CharRange {
    public final char first;
    public final char last;

    public CharRange(char first, char last) {
        this.first = first;
        this.last = last;
    }
}

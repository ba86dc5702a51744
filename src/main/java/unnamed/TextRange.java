/*
 * Value wrapper for a text range packed into one long. Static helpers read the two offsets and
 * report direction, length and collapse without allocating an object. The first offset may be
 * greater than the second, which isReversed reports; minOffset and maxOffset give the ordered
 * bounds.
 */
package unnamed;

public final class TextRange {
    public static final int ZERO_OFFSET;
    public static final long ZERO;
    // first offset in the high 32 bits, second offset in the low 32 bits
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsPacked(long packedA, Object other) {
        // Returns false for anything that is not a TextRange, null included.
        return (other instanceof TextRange) && packedA == ((TextRange) other).packedValue;
    }

    public static final boolean equalsLong(long packedA, long packedB) {
        return packedA == packedB;
    }

    /**
     * Example: 0x0000000500000005 holds 5 and 5, so it is collapsed.
     */
    public static final boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) (packed & 0xffffffffL);
    }

    /**
     * Uses max minus min, so reversed ranges still give a positive length: start 7 and end 3 give
     * 4.
     */
    public static final int length(long packed) {
        return maxOffset(packed) - minOffset(packed);
    }

    public static final int maxOffset(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final int minOffset(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final int start(long packed) {
        // The int cast after >> 32 keeps the high half as a signed value, and end's mask then cast
        // reads the low half as a signed int.
        return (int) (packed >> 32);
    }

    public static final int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static final boolean isReversed(long packed) {
        return (int) (packed >> 32) > (int) (packed & 0xffffffffL);
    }

    public static String formatPacked(long packed) {
        return ObjectUtils.concatWithInts("TextRange(", (int) (packed >> 32), ", ", (int) (packed & 0xffffffffL), ")");
    }

    @Override
    public final boolean equals(Object other) {
        return equalsPacked(this.packedValue, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packedValue);
    }

    static {
        ZERO_OFFSET = 0;
        // ZERO is computed by packTextRange(0, 0) when the class loads.
        ZERO = KeyboardSupportUtils.packTextRange(0, 0);
    }
}

/*
 * Static constants: an offset of 0 and a range packed from four zeros by packRange, both set at
 * class load.
 */
package unnamed;

public abstract class PackedZero {
    public static final int zeroOffset;
    public static final long zeroPacked;

    static {
        zeroOffset = 0;
        zeroPacked = ComposeUtils.packRange(0, 0, 0, 0);
    }
}

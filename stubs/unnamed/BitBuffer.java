// Stand-in for com.google.zxing.common.BitArray: a fixed number of bits.
package unnamed;

public final class BitBuffer {
    public final int size;
    public final int[] bits;

    public BitBuffer(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public boolean get(int i) {
        return (bits[i >> 5] & (1 << (i & 31))) != 0;
    }
}

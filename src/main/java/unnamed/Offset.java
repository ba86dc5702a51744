/*
 * Handles two-dimensional offsets packed into one long, with the x float bits in the high 32 bits
 * and the y float bits in the low 32. Static methods compute on packed longs directly, and an
 * Offset instance only wraps one for equality, hashing and display.
 */
package unnamed;

public final class Offset
{

    /**
     * Bit 1 of defaults keeps x from packed, otherwise x becomes 0. Bit 2 keeps y from packed,
     * otherwise the given y is used.
     */
    public static long copy(long packed, float y, int defaults) {
        float x1;
        // With defaults 0 the result is (0, y); with defaults 3 both components are read back from
        // packed.
        if ((defaults & 1) != 0)
            x1 = Float.intBitsToFloat((int) (packed >> 32));
        else
            x1 = 0.0F;
        float y1 = y;
        if ((defaults & 2) != 0)
            y1 = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));

        // The low half is masked with 0xFFFFFFFFL so that a negative y bit pattern cannot
        // sign-extend over x.
        return (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xFFFFFFFFL;
    }


    /*
    * Packed bits of an offset whose components are both NaN;
    * this marks Offset.Unspecified.
    */
    private static final long Unspecified = 0x7fc00000_7fc00000L;

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
    public static final boolean areEqual(long aVal, long bVal) {
        // Compares raw bits, so 0.0 and -0.0 are unequal while two NaNs with identical bits are
        // equal.
        return aVal == bVal;
    }
    @Override
    public final String toString() {
        return toDisplayString(packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Offset)) {
            return false;
        }
        return packedValue == ((Offset) other).packedValue;
    }
    public static String toDisplayString(long packed) {
        // The mask clears both sign bits, so an offset matches Unspecified whatever the signs of
        // its two canonical NaNs are.
        if ((packed & 0x7fff_ffff_7fff_ffffL) != Unspecified) {
            return "Offset(" + KeyboardSupportUtils.formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ", " + KeyboardSupportUtils.formatFloat(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) + ")";
        }
        return "Offset.Unspecified";
    }
    public static final float getDistance(long packed){
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        // Returns the Euclidean length; (3, 4) gives 5.
        return (float) Math.sqrt(y * y + x * x);
    }
    public static final long minus(long value, long other) {
        // Subtracts component by component, keeping x in the high half and y in the low half.
        float x = Float.intBitsToFloat((int) (value >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
    public static final long plus(long value, long other){
        // Component-wise addition; the operand order does not change the sum.
        float x = Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) (other & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));
        return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(x) << 32;
    }
    public static final long times(float amt, long other) {
        // Both components are scaled by amt; times(2, (1.5, -3)) gives (3, -6).
        float x = Float.intBitsToFloat((int) (other >> 32)) * amt;
        float y = Float.intBitsToFloat((int) (other & 0xFFFFFFFFL)) * amt;
        return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(x) << 32;
    }
}

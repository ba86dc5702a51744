// Stand-in for ZXing's GS1 DataBar expanded weight decoder base: GTIN and weight fields read from the bits.
package unnamed;

public abstract class Gs1WeightDecoder {
    public final BitBuffer information;

    public Gs1WeightDecoder(BitBuffer information) {
        this.information = information;
    }

    public abstract String decodeValue() throws DecodeException;

    public abstract void appendWeightSuffix(StringBuilder buf, int weight);

    public abstract int normalizeWeight(int weight);

    public int readNumber(int position, int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++) {
            value = value << 1 | (information.get(position + i) ? 1 : 0);
        }
        return value;
    }

    /** Appends (01), the indicator 9, twelve digits from four 10-bit blocks and the GS1 check digit. */
    public void appendGtin(StringBuilder buf, int position) {
        buf.append("(01)");
        int start = buf.length();
        buf.append(9);
        for (int i = 0; i < 4; i++) {
            buf.append(String.format("%03d", readNumber(position + 10 * i, 10)));
        }
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(start + i) - 48;
            sum += (i & 1) == 0 ? 3 * digit : digit;
        }
        buf.append((10 - sum % 10) % 10);
    }

    /** Appends the weight suffix, then the normalised weight as six digits. */
    public void appendWeight(StringBuilder buf, int position, int bits) {
        int weight = readNumber(position, bits);
        appendWeightSuffix(buf, weight);
        buf.append(String.format("%06d", normalizeWeight(weight)));
    }
}

package unnamed;

/**
 * Decodes a 60-bit weight element: a compressed GTIN followed by a 15-bit weight, with the
 * variant selecting the prefix appended before the weight.
 */
public final class Gs1WeightElement extends Gs1WeightDecoder {

  public final byte variant;

  public Gs1WeightElement(BitBuffer information, byte variant) {
    super(information);
    this.variant = variant;
  }

  @Override
  public String decodeValue() throws DecodeException {
    // Anything other than exactly 60 bits is rejected.
    if (super.information.size != 60) {
      throw DecodeException.notFound();
    }
    StringBuilder buf = new StringBuilder();
    appendGtin(buf, 5);
    // The weight is the 15 bits starting at bit 45, so 45 + 15 fills the 60 bits.
    appendWeight(buf, 45, 15);
    return buf.toString();
  }

  @Override
  public void appendWeightSuffix(StringBuilder buf, int weight) {
    switch (variant) {
      case (byte) 0:
        buf.append("(3103)");
        break;
      default:
        // For other variants a weight of 10000 or more selects (3203), below it (3202).
        if (weight < 10000)
          buf.append("(3202)");
        else
          buf.append("(3203)");
    }
  }

  @Override
  public int normalizeWeight(int weight) {
    switch (variant) {
      case 0: break;
      default:
        // Subtracts the 10000 offset; for example, 10250 becomes 250.
        if (weight >= 10000)
          weight -= 10000;
    }
		return weight;
  }
}

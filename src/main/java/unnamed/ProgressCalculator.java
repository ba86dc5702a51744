package unnamed;

/**
 * Two-argument function computing progress over the given steps from a bundle and a float.
 */
public final class ProgressCalculator implements PairFunction {
  public final byte kind;
  public final fv0[] steps;

  public ProgressCalculator(fv0[] steps, byte kind) {
    this.kind = kind;
    this.steps = steps;
  }

  @Override
  public final Object invoke(Object obj, Object arg) {
    byte kind = this.kind;
    fv0[] steps = this.steps;
    jt1 savedStateBundle = (jt1) obj;
    float floatValue = (Float) arg;
    float result;
    switch (kind) {
      case 0:
        // Kind 0 calls with false, every other kind with true.
        result = xl0.H(savedStateBundle, false, steps, floatValue);
        break;
      default:
        result = xl0.H(savedStateBundle, true, steps, floatValue);
        break;
    }
    return result;
  }

}

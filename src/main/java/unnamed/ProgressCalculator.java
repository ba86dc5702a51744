package unnamed;

/**
 * Two-argument function computing progress over the given steps from a receiver and a float.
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
    jt1 receiver = (jt1) obj;
    float value = (Float) arg;
    float result;
    switch (kind) {
      case 0:
        // Kind 0 calls with false, every other kind with true.
        result = xl0.H(receiver, false, steps, value);
        break;
      default:
        result = xl0.H(receiver, true, steps, value);
        break;
    }
    return result;
  }

}

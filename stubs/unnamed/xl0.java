// Stand-in for an unidentified Compose helper that maps a value over steps (no step data exists here).
package unnamed;

public final class xl0 {
  public static float H(jt1 receiver, boolean reverse, fv0[] steps, float value) {
    return value;
  }
}

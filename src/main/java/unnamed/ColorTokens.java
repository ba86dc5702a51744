package unnamed;

/**
 * Maps colour tokens to colours in the scheme the composer currently provides.
 */
public abstract class ColorTokens {
  public static final ue0 defaultColors;

  static {
    // Fallback scheme for composers that supply none.
    xk2 factory = new xk2((byte) 5);
    defaultColors = new ue0(factory, (byte) 1);
  }

  /** Looks up the value for the given token in the scheme provided through the composer. */
  public static final TextStyle resolveColor(tt2 token, Composer composer) {
    Typography scheme = (Typography) composer.consume(defaultColors);
    // Goes by ordinal, so reordering the token enum silently changes every lookup; the scheme
    // fields do not follow token order.
    switch (token.ordinal()) {
      case 0:
        return scheme.j;
      case 1:
        return scheme.k;
      case 2:
        return scheme.l;
      case 3:
        return scheme.a;
      case 4:
        return scheme.b;
      case 5:
        return scheme.c;
      case 6:
        return scheme.d;
      case 7:
        return scheme.e;
      case 8:
        return scheme.f;
      case 9:
        return scheme.m;
      case 10:
        return scheme.n;
      case 11:
        return scheme.o;
      case 12:
        return scheme.g;
      case 13:
        return scheme.h;
      case 14:
        return scheme.i;
      case 15:
        return scheme.y;
      case 16:
        return scheme.z;
      case 17:
        return scheme.A;
      case 18:
        return scheme.p;
      case 19:
        return scheme.q;
      case 20:
        return scheme.r;
      case 21:
        return scheme.s;
      case 22:
        return scheme.t;
      case 23:
        return scheme.u;
      case 24:
        return scheme.B;
      case 25:
        return scheme.C;
      case 26:
        return scheme.D;
      case 27:
        return scheme.v;
      case 28:
        return scheme.w;
      case 29:
        return scheme.x;
      default:
        // Ordinal past 29: reports the failure and returns null.
        Preconditions.noWhenBranchMatched();
        return null;
    }
  }
}

// Stand-in for androidx.compose.material3.tokens.SwitchTokens (dp).
package unnamed;

public final class f11 {
  public static final float T = 28.0F;
  public static final float a0 = 2.0F;
}

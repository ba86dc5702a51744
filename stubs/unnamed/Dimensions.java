// Stand-in for androidx.compose.material3.tokens.RadioButtonTokens (dp).
package unnamed;

public final class Dimensions {
  public static final float trackSize = 20.0F;
}

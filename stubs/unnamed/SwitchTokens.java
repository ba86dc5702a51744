// Stand-in for androidx.compose.material3.tokens.SwitchTokens (dp).
package unnamed;

public final class SwitchTokens {
  public static final float PressedHandleWidth = 28.0F;
  public static final float TrackOutlineWidth = 2.0F;
}

// Stand-in for androidx.compose.material3 SwitchKt sizes (dp: thumb, unchecked thumb, width, height, thumb padding).
package unnamed;

public final class SwitchKt {
  public static final float ThumbDiameter = 24.0F;
  public static final float UncheckedThumbDiameter = 16.0F;
  public static final float SwitchWidth = 52.0F;
  public static final float SwitchHeight = 32.0F;
  public static final float ThumbPadding = 4.0F;
}

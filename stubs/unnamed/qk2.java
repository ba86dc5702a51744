// Stand-in for androidx.compose.material3 SwitchKt sizes (dp: thumb, unchecked thumb, width, height, thumb padding).
package unnamed;

public final class qk2 {
  public static final float a = 24.0F;
  public static final float b = 16.0F;
  public static final float c = 52.0F;
  public static final float d = 32.0F;
  public static final float e = 4.0F;
}

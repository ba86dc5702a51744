// Stand-in for androidx.compose.ui.graphics.drawscope.Fill.
package unnamed;

public final class Effect extends DrawStyle {
  public static final Effect INSTANCE = new Effect();
}

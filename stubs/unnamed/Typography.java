// Stand-in for androidx.compose.material3.Typography (30 text styles, plus the title and label styles the screens name).
package unnamed;

public final class Typography {
  public final TextStyle displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
      titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall,
      displayLargeEmphasized, displayMediumEmphasized, displaySmallEmphasized, headlineLargeEmphasized,
      headlineMediumEmphasized, headlineSmallEmphasized, titleLargeEmphasized, titleMediumEmphasized,
      titleSmallEmphasized, bodyLargeEmphasized, bodyMediumEmphasized, bodySmallEmphasized, labelLargeEmphasized,
      labelMediumEmphasized, labelSmallEmphasized;
  public final TextStyle titleStyle = new TextStyle();
  public final TextStyle labelStyle = new TextStyle();

  /**
   * Every style here is a default TextStyle, while material3 gives each its own size, weight and
   * line height.
   */
  public Typography() {
    displayLarge = new TextStyle();
    displayMedium = new TextStyle();
    displaySmall = new TextStyle();
    headlineLarge = new TextStyle();
    headlineMedium = new TextStyle();
    headlineSmall = new TextStyle();
    titleLarge = new TextStyle();
    titleMedium = new TextStyle();
    titleSmall = new TextStyle();
    bodyLarge = new TextStyle();
    bodyMedium = new TextStyle();
    bodySmall = new TextStyle();
    labelLarge = new TextStyle();
    labelMedium = new TextStyle();
    labelSmall = new TextStyle();
    displayLargeEmphasized = new TextStyle();
    displayMediumEmphasized = new TextStyle();
    displaySmallEmphasized = new TextStyle();
    headlineLargeEmphasized = new TextStyle();
    headlineMediumEmphasized = new TextStyle();
    headlineSmallEmphasized = new TextStyle();
    titleLargeEmphasized = new TextStyle();
    titleMediumEmphasized = new TextStyle();
    titleSmallEmphasized = new TextStyle();
    bodyLargeEmphasized = new TextStyle();
    bodyMediumEmphasized = new TextStyle();
    bodySmallEmphasized = new TextStyle();
    labelLargeEmphasized = new TextStyle();
    labelMediumEmphasized = new TextStyle();
    labelSmallEmphasized = new TextStyle();
  }
}

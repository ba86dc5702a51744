package unnamed;

/**
 * Maps typography tokens to text styles in the typography the composer currently provides.
 */
public abstract class ColorTokens {
  public static final StaticProvidableCompositionLocal localTypography;

  static {
    // Fallback typography for composers that supply none.
    localTypography = new StaticProvidableCompositionLocal(new LocalTypographyDefault((byte) 5), (byte) 1);
  }

  /** Looks up the text style for the given token in the typography provided through the composer. */
  public static final TextStyle resolveTextStyle(TypographyKeyTokens token, Composer composer) {
    Typography typography = (Typography) composer.consume(localTypography);
    // Goes by ordinal, so reordering the token enum silently changes every lookup; the typography
    // fields do not follow token order.
    switch (token.ordinal()) {
      case 0:
        return typography.bodyLarge;
      case 1:
        return typography.bodyMedium;
      case 2:
        return typography.bodySmall;
      case 3:
        return typography.displayLarge;
      case 4:
        return typography.displayMedium;
      case 5:
        return typography.displaySmall;
      case 6:
        return typography.headlineLarge;
      case 7:
        return typography.headlineMedium;
      case 8:
        return typography.headlineSmall;
      case 9:
        return typography.labelLarge;
      case 10:
        return typography.labelMedium;
      case 11:
        return typography.labelSmall;
      case 12:
        return typography.titleLarge;
      case 13:
        return typography.titleMedium;
      case 14:
        return typography.titleSmall;
      case 15:
        return typography.bodyLargeEmphasized;
      case 16:
        return typography.bodyMediumEmphasized;
      case 17:
        return typography.bodySmallEmphasized;
      case 18:
        return typography.displayLargeEmphasized;
      case 19:
        return typography.displayMediumEmphasized;
      case 20:
        return typography.displaySmallEmphasized;
      case 21:
        return typography.headlineLargeEmphasized;
      case 22:
        return typography.headlineMediumEmphasized;
      case 23:
        return typography.headlineSmallEmphasized;
      case 24:
        return typography.labelLargeEmphasized;
      case 25:
        return typography.labelMediumEmphasized;
      case 26:
        return typography.labelSmallEmphasized;
      case 27:
        return typography.titleLargeEmphasized;
      case 28:
        return typography.titleMediumEmphasized;
      case 29:
        return typography.titleSmallEmphasized;
      default:
        // Ordinal past 29: reports the failure and returns null.
        Preconditions.noWhenBranchMatched();
        return null;
    }
  }
}

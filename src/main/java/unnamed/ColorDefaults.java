/*
 * Exposes the PRIMARY, SECONDARY and TERTIARY ColorTone constants as static fields that are set
 * once when the class loads.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final ColorTone primaryTone;
    public static final ColorTone secondaryTone;
    public static final ColorTone tertiaryTone;

    static {
        primaryTone = ColorTone.PRIMARY;
        secondaryTone = ColorTone.SECONDARY;
        tertiaryTone = ColorTone.TERTIARY;
    }
}

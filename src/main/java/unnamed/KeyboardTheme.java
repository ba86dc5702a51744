package unnamed;

/**
 * Colours of the keyboard.
 */
public final class KeyboardTheme {
    public final int backgroundColor = 0xFFE8EAED;
    public final int privateBackgroundColor = 0xFFD7DCE8;
    public final int buttonColor = 0xFFFFFFFF;
    public final int keyColor = 0xFFD2D5DB;
    public final int accentColor = 0xFF1A73E8;
    public final int textColor = 0xFF5F6368;
    public final int primaryText = 0xFF202124;
}

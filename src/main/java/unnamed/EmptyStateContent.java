/*
 * Draws the empty state: a title in the theme's title style, a body line in the secondary color
 * and label style, and one button that runs the given action.
 */
package unnamed;

/**
 * The empty state: a title, a line of text and one action button.
 */
public final class EmptyStateContent {
    private EmptyStateContent() {
    }

    public static void show(int titleRes, int bodyRes, int actionRes, ActionCallback onAction, Composer composer, int changed) {
        // The typography and colors are read from composition locals, so the block follows
        // whichever theme surrounds it.
        Typography typography = (Typography) composer.consume(ColorTokens.localTypography);
        long secondary = ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText;
        Texts.text(ResourceStrings.string(titleRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleStyle, composer, 0, 0, 131070);
        Texts.text(ResourceStrings.string(bodyRes, composer), null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.labelStyle, composer, 0, 0, 131066);
        // The button label is remembered under its own key, so later passes reuse it.
        TargetUtilsKt.button(onAction, null, false, null, null, null, null, ComposableLambdas.remember(-1530233604, new ContentLambda(actionRes), composer), composer, 805306368, 510);
    }
}

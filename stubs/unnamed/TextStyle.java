// Stand-in for androidx.compose.ui.text.TextStyle.
package unnamed;

public final class TextStyle {
}

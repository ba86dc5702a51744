// Stand-in for androidx.compose.material3.IconButtonColors.
package unnamed;

public class IconButtonColors {
}

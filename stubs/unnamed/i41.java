// Stand-in for androidx.compose.ui.unit.LayoutDirection.
package unnamed;

public enum i41 {
  Ltr, Rtl
}

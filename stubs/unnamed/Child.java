// Stand-in for androidx.compose.ui.layout.Measurable.
package unnamed;

public interface Child {
  Placeable measure(long constraints);
}

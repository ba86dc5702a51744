// Stand-in for androidx.compose.ui.Modifier.
package unnamed;

public interface Modifier {
  default Modifier chain(Modifier other) {
    return other == EmptyModifier.INSTANCE ? this : new Combined(this, other);
  }

  /** androidx.compose.ui.CombinedModifier. */
  final class Combined implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    Combined(Modifier outer, Modifier inner) {
      this.outer = outer;
      this.inner = inner;
    }
  }
}

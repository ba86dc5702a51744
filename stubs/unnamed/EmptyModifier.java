// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier).
package unnamed;

public final class EmptyModifier implements Modifier {
  public static final EmptyModifier INSTANCE = new EmptyModifier();

  @Override
  public Modifier chain(Modifier other) {
    return other;
  }
}

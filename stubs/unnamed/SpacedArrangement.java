// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned.
package unnamed;

public final class SpacedArrangement extends Arrangement {
  public final float space;
  public final Helpers alignment;

  public SpacedArrangement(float space, Helpers alignment) {
    this.space = space;
    this.alignment = alignment;
  }
}

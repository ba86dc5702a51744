// Stand-in for androidx.compose.foundation.layout.FillElement.
package unnamed;

public final class FillModifier implements ModifierElement {
  /**
   * Only the fraction is kept; Compose's FillElement also holds a fill direction.
   */
  public final float fraction;

  public FillModifier(float fraction) {
    this.fraction = fraction;
  }
}

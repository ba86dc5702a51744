// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement.
package unnamed;

public final class WeightModifier implements ModifierElement {
  public final float weight;
  public final boolean fill;

  public WeightModifier(float weight, boolean fill) {
    this.weight = weight;
    this.fill = fill;
  }
}

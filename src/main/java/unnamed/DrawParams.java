/*
 * Mutable holder of density, layout direction, canvas and packed size, with value equality over
 * all four fields.
 */
package unnamed;

public final class DrawParams {
  public Density density;
  public LayoutDirection layoutDirection;
  public GraphicsCanvas canvas;
  public long size;

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof DrawParams) {
        DrawParams other = (DrawParams) obj;
        // Density and canvas compare through safeEquals, direction by identity, and size through
        // GeometrySize because it is a packed long.
        if (TargetUtilsKt.safeEquals(density, other.density)
            && layoutDirection == other.layoutDirection
            && TargetUtilsKt.safeEquals(canvas, other.canvas)
            && GeometrySize.areEqual(size, other.size)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // hashCode calls hashCode on density, direction and canvas directly, so each must be non-null
    // when the object is hashed.
    int result = density.hashCode() * 31;
    result = (layoutDirection.hashCode() + result) * 31;
    result = (canvas.hashCode() + result) * 31;
    return Long.hashCode(size) + result;
  }

  @Override
  public final String toString() {
    String sizeText = GeometrySize.toDisplayString(size);
    return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + sizeText + ")";
  }
}

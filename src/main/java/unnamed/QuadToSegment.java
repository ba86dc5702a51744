/*
 * Immutable quadratic path segment holding two points, (x1, y1) and (x2, y2), with value equality
 * and a readable string form.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
  public final float x1;
  public final float y1;
  public final float x2;
  public final float y2;

  public QuadToSegment(float x1, float y1, float x2, float y2) {
    super(1);
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QuadToSegment)) {
      return false;
    }
    QuadToSegment other = (QuadToSegment) obj;
    // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, matching
    // Float.hashCode.
    if (Float.compare(this.x1, other.x1) != 0) {
      return false;
    }
    if (Float.compare(this.y1, other.y1) != 0) {
      return false;
    }
    if (Float.compare(this.x2, other.x2) != 0) {
      return false;
    }
    return Float.compare(this.y2, other.y2) == 0;
  }

  @Override
  public final int hashCode() {
    // The hash folds coordinates in order: x1's hash times 31, then y1 and x2 through combineHash
    // with multiplier 31, then y2's hash added.
    int result = Float.hashCode(this.x1) * 31;
    result = ObjectUtils.combineHash(this.y1, result, 31);
    result = ObjectUtils.combineHash(this.x2, result, 31);
    return Float.hashCode(this.y2) + result;
  }

  @Override
  public final String toString() {
    // Prints as, e.g., QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
    StringBuilder builder = new StringBuilder("QuadTo(x1=");
    builder.append(this.x1);
    builder.append(", y1=");
    builder.append(this.y1);
    builder.append(", x2=");
    builder.append(this.x2);
    builder.append(", y2=");
    builder.append(this.y2);
    builder.append(")");
    return builder.toString();
  }
}

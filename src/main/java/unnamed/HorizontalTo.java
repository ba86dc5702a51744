/*
 * Path segment for a horizontal line to x; it passes 3 to the base constructor, and its equality
 * and hashing rest only on x.
 */
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + this.x + ')';
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalTo)) {
            return false;
        } else {
            HorizontalTo that = (HorizontalTo) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            return Float.compare(this.x, that.x) == 0;
        }
    }
}

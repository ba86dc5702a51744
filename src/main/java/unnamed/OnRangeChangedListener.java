/*
 * Callback that receives a start index, an end index and a float label value.
 */
package unnamed;

public interface OnRangeChangedListener {
    void onRangeChanged(long startIndex, long endIndex, float labelValue);
}

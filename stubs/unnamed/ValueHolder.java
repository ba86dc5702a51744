// Stand-in for androidx.navigation NavOptions.Builder (value, enter/exit anims) and ZXing ByteMatrix (cells, width, height).
package unnamed;

public final class ValueHolder {
    public Object value;
    public int first = -1;
    public int second = -1;
}

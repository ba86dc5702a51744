// Stand-in for an unidentified library pair of values (key is looked up, value returned).
package unnamed;

public final class sq {
    public final Object key;
    public final Object value;

    public sq(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

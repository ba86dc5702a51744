// Stand-in for an unidentified library pair of values (a is looked up, b returned).
package unnamed;

public final class sq {
    public final Object a;
    public final Object b;

    public sq(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}

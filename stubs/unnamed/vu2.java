// Stand-in for an unidentified library owner of a lookup and a state (read by LazyValueProvider).
package unnamed;

public final class vu2 {
    public final ValueLookup a;
    public final MutableState d;

    public vu2(ValueLookup a, MutableState d) {
        this.a = a;
        this.d = d;
    }
}

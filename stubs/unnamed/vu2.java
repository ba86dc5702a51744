// Stand-in for an unidentified library owner of a lookup and a state (read by LazyValueProvider).
package unnamed;

public final class vu2 {
    public final ValueLookup lookup;
    public final MutableState state;

    public vu2(ValueLookup lookup, MutableState state) {
        this.lookup = lookup;
        this.state = state;
    }
}

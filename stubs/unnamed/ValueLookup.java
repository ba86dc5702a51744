// Stand-in for the lookup that LazyValueProvider reads through (get looks a key up).
package unnamed;

public interface ValueLookup {
    Object get(Object key);
}

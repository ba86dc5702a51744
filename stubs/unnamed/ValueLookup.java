// Stand-in for the lookup that LazyValueProvider reads through (g looks a key up).
package unnamed;

public interface ValueLookup {
    Object g(Object key);
}

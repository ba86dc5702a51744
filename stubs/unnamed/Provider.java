// Stand-in for javax.inject.Provider-style value supplier.
package unnamed;

public interface Provider {
    Object get();
}

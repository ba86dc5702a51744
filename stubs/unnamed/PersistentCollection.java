// Stand-in for kotlinx.collections.immutable.PersistentCollection (marker).
package unnamed;

public interface PersistentCollection {
}

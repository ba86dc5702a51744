// Stand-in for the value type stored in a persistent map node (type only).
package unnamed;

public interface ValueUpdater {
}

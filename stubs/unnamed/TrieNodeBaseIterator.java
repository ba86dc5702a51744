// Stand-in for kotlinx.collections.immutable TrieNodeBaseIterator (a path element).
package unnamed;

public class TrieNodeBaseIterator {
}

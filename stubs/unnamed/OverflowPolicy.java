// Stand-in for kotlinx.coroutines.channels.BufferOverflow.
package unnamed;

public enum OverflowPolicy {
    DROP_OLDEST
}

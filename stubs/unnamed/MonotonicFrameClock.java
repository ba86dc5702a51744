// Stand-in for androidx.compose.runtime.MonotonicFrameClock (only looked up in a coroutine context).
package unnamed;

public interface MonotonicFrameClock {
}

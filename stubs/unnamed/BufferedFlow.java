// Stand-in for kotlinx.coroutines.flow.internal.SubscriptionCountStateFlow: holds a count.
package unnamed;

public final class BufferedFlow {
    public int value;

    public BufferedFlow(int replay, int capacity, OverflowPolicy overflow) {
    }

    public synchronized void increment(int delta) {
        value += delta;
    }

    public synchronized void offer(int value) {
        this.value = value;
    }
}

// Stand-in for kotlinx.coroutines.flow.SharedFlowSlot: free while index is negative.
package unnamed;

public final class IndexedSlot extends PoolSlot {
    public long index = -1L;

    @Override
    public boolean tryAllocate(ObjectPool pool) {
        if (index >= 0L) {
            return false;
        }
        // This is always 0 here; SharedFlowSlot takes the flow's replay index.
        index = 0L;
        return true;
    }

    @Override
    public Continuation[] free(ObjectPool pool) {
        index = -1L;
        return new Continuation[0];
    }
}

// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot.
package unnamed;

public abstract class PoolSlot {
    public abstract boolean tryAllocate(ObjectPool pool);

    public abstract Continuation[] free(ObjectPool pool);
}

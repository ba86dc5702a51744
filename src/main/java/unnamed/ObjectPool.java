/*
 * Hands out slots from a lazily created array under the pool's lock, and doubles the array once
 * the in-use count reaches its length. It scans round-robin from nextIndex, filling empty entries
 * with createObject, until a slot's tryAllocate succeeds. release lowers the count and frees the
 * slot, then resumes any continuations the slot returned once the lock is released. When a signal
 * flow exists, each acquire and release adjusts it by one.
 */
package unnamed;

import java.util.Arrays;

/** Hands out slots from a growable array and reports the number in use to an optional flow. */
public abstract class ObjectPool {
    public PoolSlot[] slots;
    public int inUse;
    public int nextIndex;
    public BufferedFlow signal;

    public final PoolSlot acquire() {
        PoolSlot slot;
        BufferedFlow currentSignal;
        synchronized (this) {
            PoolSlot[] array = slots;
            if (array == null) {
                array = createArray();
                slots = array;
            } else if (inUse >= array.length) {
                array = Arrays.copyOf(array, array.length * 2);
                slots = array;
            }
            int i = nextIndex;
            while (true) {
                PoolSlot candidate = array[i];
                if (candidate == null) {
                    candidate = createObject();
                    array[i] = candidate;
                }
                // The index advances before tryAllocate, so nextIndex ends one past the slot
                // handed out and wraps to 0 at the end.
                i++;
                if (i >= array.length) {
                    i = 0;
                }
                if (candidate.tryAllocate(this)) {
                    slot = candidate;
                    break;
                }
            }
            nextIndex = i;
            inUse++;
            currentSignal = signal;
        }
        if (currentSignal != null) {
            currentSignal.increment(1);
        }
        return slot;
    }

    public PoolSlot createObject() {
        IndexedSlot slot = new IndexedSlot();
        slot.index = -1L;
        return slot;
    }

    public PoolSlot[] createArray() {
        return new IndexedSlot[2];
    }

    public final void release(PoolSlot slot) {
        Continuation[] toResume;
        BufferedFlow currentSignal;
        synchronized (this) {
            int i = inUse - 1;
            inUse = i;
            currentSignal = signal;
            if (i == 0) {
                // When the pool empties, the next scan restarts at index 0.
                nextIndex = 0;
            }
            toResume = slot.free(this);
        }
        // Continuations are resumed, and the signal updated, only after the lock is released.
        for (Continuation continuation : toResume) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (currentSignal != null) {
            currentSignal.increment(-1);
        }
    }

    public final BufferedFlow getSignal() {
        synchronized (this) {
            BufferedFlow currentSignal = signal;
            if (currentSignal == null) {
                // Created on first request and seeded with inUse while still locked, so later
                // acquire and release adjustments apply on top of a matching count.
                currentSignal = new BufferedFlow(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
                currentSignal.offer(inUse);
                signal = currentSignal;
            }
            return currentSignal;
        }
    }
}

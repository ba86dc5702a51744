package unnamed;

import java.util.Arrays;

/** Hands out slots from a growable array and reports the number in use to an optional flow. */
public abstract class ObjectPool {
    public PoolSlot[] slots;
    public int inUse;
    public int nextIndex;
    public BufferedFlow signal;

    /**
     * The array doubles once every slot is in use, so the loop always reaches a free slot;
     * starting at nextIndex spreads reuse.
     */
    public final PoolSlot acquire() {
        PoolSlot slot;
        BufferedFlow s;
        synchronized (this) {
            PoolSlot[] ss = slots;
            if (ss == null) {
                ss = createArray();
                slots = ss;
            } else if (inUse >= ss.length) {
                ss = Arrays.copyOf(ss, ss.length * 2);
                slots = ss;
            }
            int i = nextIndex;
            while (true) {
                // Slots are created lazily on first visit.
                PoolSlot s2 = ss[i];
                if (s2 == null) {
                    s2 = createObject();
                    ss[i] = s2;
                }
                i++;
                if (i >= ss.length) {
                    i = 0;
                }
                if (s2.tryAllocate(this)) {
                    slot = s2;
                    break;
                }
            }
            nextIndex = i;
            inUse++;
            s = signal;
        }
        // The signal is updated outside the lock to avoid calling out while holding it.
        if (s != null) {
            s.increment(1);
        }
        return slot;
    }

    public PoolSlot createObject() {
        IndexedSlot ld = new IndexedSlot();
        ld.index = -1L;
        return ld;
    }

    public PoolSlot[] createArray() {
        return new IndexedSlot[2];
    }

    public final void release(PoolSlot b) {
        Continuation[] cs;
        BufferedFlow s;
        synchronized (this) {
            int i = inUse - 1;
            inUse = i;
            s = signal;
            // When the pool becomes empty, scanning restarts at slot 0.
            if (i == 0) {
                nextIndex = 0;
            }
            cs = b.free(this);
        }
        // Callbacks returned by free are resumed outside the lock.
        for (Continuation c : cs) {
            if (c != null) {
                c.resumeWith(Unit.INSTANCE);
            }
        }
        if (s != null) {
            s.increment(-1);
        }
    }

    public final BufferedFlow getSignal() {
        synchronized (this) {
            BufferedFlow s = signal;
            if (s == null) {
                // Created lazily with one replayed value, dropping the oldest, and seeded with the
                // current count.
                s = new BufferedFlow(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
                s.offer(inUse);
                signal = s;
            }
            return s;
        }
    }
}

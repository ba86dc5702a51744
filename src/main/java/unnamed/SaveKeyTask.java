package unnamed;

/**
 * Kind 0: stores the group, replacing the one with the same id.
 */
public final class SaveKeyTask implements Runnable {
    public final byte kind;
    public final StoredPage group;

    public SaveKeyTask(StoredPage group, byte kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public void run() {
        // Uses the directory Storage holds when the task runs, not when it was created.
        Storage.peers.saveGroup(group);
    }
}

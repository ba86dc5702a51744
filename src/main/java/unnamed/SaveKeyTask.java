package unnamed;

/**
 * Kind 0: stores the key entry as a group, replacing the one with the same id.
 */
public final class SaveKeyTask implements Runnable {
    public final byte kind;
    public final StoredPage entry;

    public SaveKeyTask(StoredPage entry, byte kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void run() {
        Storage.peers.saveGroup(entry);
    }
}

package unnamed;

/**
 * A stored file: its path on disk, its bytes, its modification time and whether it is marked.
 */
public final class FileEntry {
    private final String path;
    public final byte[] content;
    public final long modified;
    public final boolean marked;

    /**
     * Keeps the content array as given, not a copy.
     */
    public FileEntry(String path, byte[] content, long modified, boolean marked) {
        this.path = path;
        this.content = content;
        this.modified = modified;
        this.marked = marked;
    }

    public String path() {
        return path;
    }
}

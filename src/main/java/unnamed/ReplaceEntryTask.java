package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Kind 1: replaces the old file entry with the new one on disk (writes the new file, drops the old).
 */
public final class ReplaceEntryTask implements Runnable {
    public final byte kind;
    public final FileEntry oldEntry, newEntry;

    public ReplaceEntryTask(FileEntry oldEntry, FileEntry newEntry, byte kind) {
        this.kind = kind;
        this.oldEntry = oldEntry;
        this.newEntry = newEntry;
    }

    @Override
    public void run() {
        // The new content is written before the old file is touched, so a failed write leaves the
        // old file in place.
        File target = new File(newEntry.path());
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write(newEntry.content);
        } catch (IOException e) {
            // Under Role.submit the exception is held in the returned Future rather than thrown on
            // any thread.
            throw new UncheckedIOException(e);
        }
        // Set after the stream has closed, so the write itself cannot change the timestamp
        // afterwards.
        target.setLastModified(newEntry.modified);
        // When both entries share a path, deleting would remove the file just written.
        if (!target.getPath().equals(oldEntry.path())) {
            new File(oldEntry.path()).delete();
        }
    }
}

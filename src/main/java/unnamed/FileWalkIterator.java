package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Iterates every file and directory under a walk's start (the start included), children before
 * their parent; a start that does not exist yields nothing.
 */
public final class FileWalkIterator implements Iterator {
    private final ArrayList files = new ArrayList();
    private int next;

    /**
     * The whole tree is listed here, once; files made or removed later are not seen.
     */
    public FileWalkIterator(FileWalk walk) {
        collect(walk.start);
    }

    private void collect(File file) {
        // listFiles returns null for a plain file or an unreadable directory; such a file is still
        // added if it exists.
        File[] children = file.listFiles();
        if (children != null) {
            // Children first, so each directory comes after its contents.
            for (File child : children) {
                collect(child);
            }
        } else if (!file.exists()) {
            return;
        }
        files.add(file);
    }

    @Override
    public final boolean hasNext() {
        return next < files.size();
    }

    @Override
    public final Object next() {
        return files.get(next++);
    }
}

package unnamed;

import java.io.File;

/**
 * A walk over a file tree from its start, children before their parent.
 */
public final class FileWalk {
    public final File start;

    /**
     * Holds only the start; FileWalkIterator lists the tree.
     */
    public FileWalk(File start) {
        this.start = start;
    }
}

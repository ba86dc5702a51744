/*
 * Mutable selection state. updateCursor passes new screen coordinates and path data to a node only
 * when the timestamp is newer than the node's generation. updateSelection stores start, end, path
 * data and a packed pen size, and reports whether anything changed.
 */
package unnamed;

public final class SelectionState {
    public final NodeList pathNodes;
    public Disposable layoutResult;
    public float[] weights;
    public long selectionStart;
    public long selectionEnd;
    public long selectionPacked;
    public long cursorPacked;

    public SelectionState() {
        NodeList defaults = NodeDefaults.instance;
        this.pathNodes = new NodeList();
        // cursorPacked starts at -1, while the selection start and end start at 0.
        this.cursorPacked = -1L;
        this.selectionStart = 0L;
        this.selectionEnd = 0L;
    }

    public final void updateCursor(Disposable node, long screenX, long screenY, float[] pathData, long timestampMs) {
        long newGeneration = node.generation;
        // The test uses subtraction rather than a direct comparison. A generation of
        // Long.MIN_VALUE always counts as older. Example: generation 100 and timestamp 150 give 50
        // > 0, so the node updates; timestamp 100 gives 0, so it is skipped.
        boolean isNewer = timestampMs - newGeneration > 0 || newGeneration == Long.MIN_VALUE;

        if (isNewer) {
            node.generation = timestampMs;
            // The node keeps its own start and end offsets; only the coordinates and path data are
            // new.
            node.update(node.startOffset, node.endOffset, screenX, screenY, pathData);
        }
    }

    /**
     * Stores each part that changed and returns true if any did. Masking the height with
     * 0xffffffffL stops a negative height from spilling into the width bits: width 3 and height 2
     * pack to 0x0000000300000002.
     */
    public final boolean updateSelection(long startOffset, long endOffset, float[] pathData, int penWidth, int penHeight) {
        boolean updated = false;

        if (!PackedRanges.sameValue(startOffset, this.selectionStart)) {
            this.selectionStart = startOffset;
            updated = true;
        }

        if (!PackedRanges.sameValue(endOffset, this.selectionEnd)) {
            this.selectionEnd = endOffset;
            updated = true;
        }

        // Any non-null pathData counts as a change, even the array already stored.
        if (pathData != null) {
            this.weights = pathData;
            updated = true;
        }

        // width in the high 32 bits, height in the low 32 bits
        long newPckSel = (long) penWidth << 32 | penHeight & 0xffffffffL;
        if (newPckSel != this.selectionPacked) {
            this.selectionPacked = newPckSel;
            updated = true;
        }

        return updated;
    }

    public final TextLayoutResult getLayout() {
        return null;
    }

    public final SelectionMode getMode() {
        return null;
    }
}

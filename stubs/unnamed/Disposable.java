// Stand-in for an unidentified library generation-checked cursor record.
package unnamed;

public class Disposable {
    public long generation = Long.MIN_VALUE;
    public long startOffset;
    public long endOffset;
    public long screenX;
    public long screenY;
    public float[] pathData;

    public void update(long startOffset, long endOffset, long screenX, long screenY, float[] pathData) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.screenX = screenX;
        this.screenY = screenY;
        this.pathData = pathData;
    }
}

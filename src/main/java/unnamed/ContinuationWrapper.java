/*
 * Stores a resumed result and step label for a SuspendingTask, and re-enters the task's execute
 * with itself when resumed.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase
{
    public final SuspendingTask owner;

    public Object result;
    public int label;

    public ContinuationWrapper(final SuspendingTask owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, so execute receives both the stored
        // result and the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}

/*
 * Continuation frame that stores a resumed result and re-enters owner.execute with itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
	public Object result;
	public int label;
	public final SuspendFunctionOwner owner;

	public ContinuationState(SuspendFunctionOwner owner, ContinuationBase completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object resumeWithResult(Object result) {
		this.result = result;
		// Sets the sign bit of label before re-entering execute, keeping its lower bits unchanged.
		this.label |= Integer.MIN_VALUE;
		return this.owner.execute(this);
	}

}

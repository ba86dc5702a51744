package unnamed;

/**
 * Coroutine state holding the resumed result on its way back into the owner.
 */
public final class ContinuationState extends m40 {
	public Object result;
	public int flags;
	public final vv1 owner;

	public ContinuationState(vv1 owner, m40 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object s(Object obj) {
		this.result = obj;
		// Sets the sign bit to mark a resumed call, so the owner picks up result instead of
		// starting fresh.
		this.flags |= Integer.MIN_VALUE;
		return this.owner.e(this);
	}

}

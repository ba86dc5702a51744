/*
 * Layout node whose four intrinsic-size queries each forward unchanged to the measurable, with the
 * same path for every kind value. Layout measures the child once, with constraints that the
 * subclass derives from the incoming ones through calculateContentConstraints. When
 * enforceIncoming returns true, those constraints are combined with the incoming ones; otherwise
 * they replace them. The node then takes the measured child's width and height as its own size and
 * places the child through a PlaceAction.
 */
package unnamed;

/**
 * Passes intrinsic sizes through unchanged and lays out with a constraint from
 * calculateContentConstraints.
 */
public abstract class OffsetSegment extends NodeBase implements LayoutNodeSpec {
	public final byte kind;

	public OffsetSegment(byte kind) {
        this.kind = kind;
	}
	
	@Override
	public int readLength(IntrinsicScope scope, MeasurableItem measurable, int height) {
    	// Case 0 falls through to default, so kind does not change the result.
    	switch (kind) {
    		case 0:
            default: return measurable.readLength(height);
    	}
	}
	
	@Override
	public int queryLength(IntrinsicScope scope, MeasurableItem measurable, int width) {
    	switch (kind) {
    		case 0:
            default: return measurable.queryLength(width);
    	}
    }

	@Override
	public LayoutResult createSegment(SegmentScope scope, MeasurableItem measurable, long constraints) {
    	final long contentConstraints = calculateContentConstraints(measurable, constraints);
    	
		// When enforceIncoming, the computed constraint is combined with the incoming one; otherwise it
		// replaces it.
		final long childConstraints = enforceIncoming() ? RangeMath.combine(constraints, contentConstraints) : contentConstraints;
    	final MeasuredBlock placeable = measurable.measure(childConstraints);
    	// The node's size is exactly the measured child's size, and it passes an empty map to
    	// layout.
    	return scope.layout(placeable.width, placeable.height, EmptyMapHolder.EMPTY, new PlaceAction(placeable, (byte) 3));
	}
	
	@Override
	public int measureLength(IntrinsicScope scope, MeasurableItem measurable, int height) {
    	switch (kind) {
    	    case 0:
            default: return measurable.measureLength(height);
    	}
    }
    
    @Override 
    public int countLength(IntrinsicScope scope, MeasurableItem measurable, int width) {
    	switch (kind) {
    		case 0:
            default: return measurable.countLength(width);
    	}
	}

    public abstract long calculateContentConstraints(MeasurableItem measurable, long constraints);

    public abstract boolean enforceIncoming();
    
}

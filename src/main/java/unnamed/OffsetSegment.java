package unnamed;

/**
 * Passes intrinsic sizes through unchanged and lays out with a constraint from computeOffset.
 */
public abstract class OffsetSegment extends NodeBase implements LayoutNodeSpec {
	public final byte kind;

	public OffsetSegment(byte kind) {
        this.kind = kind;
	}
	
	@Override
	public int readLength(IntrinsicScope owner, MeasurableItem deviceProperties, int i) {
    	switch (kind) {
    		case 0:
            default: return deviceProperties.readLength(i);
    	}
	}
	
	@Override
	public int queryLength(IntrinsicScope owner, MeasurableItem deviceProperties, int i) {
    	switch (kind) {
    		case 0:
            default: return deviceProperties.queryLength(i);
    	}
    }

	@Override
	public LayoutResult createSegment(SegmentScope message, MeasurableItem deviceProperties, long i) {
    	final long ushort = computeOffset(deviceProperties, i);
    	
		// When aligned, the computed constraint is combined with the incoming one; otherwise it
		// replaces it.
		final long maxOf = isAligned() ? RangeMath.combine(i, ushort) : ushort;
    	final MeasuredBlock configurationLength = deviceProperties.measure(maxOf);
    	return message.layout(configurationLength.width, configurationLength.height, EmptyMapHolder.EMPTY, new PlaceAction(configurationLength, (byte) 3));
	}
	
	@Override
	public int measureLength(IntrinsicScope owner, MeasurableItem deviceProperties, int i) {
    	switch (kind) {
    	    case 0:
            default: return deviceProperties.measureLength(i);
    	}
    }
    
    @Override 
    public int countLength(IntrinsicScope owner, MeasurableItem deviceProperties, int i) {
    	switch (kind) {
    		case 0:
            default: return deviceProperties.countLength(i);
    	}
	}

    public abstract long computeOffset(MeasurableItem deviceProperties, long base);

    public abstract boolean isAligned();
    
}

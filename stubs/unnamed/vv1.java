// Stand-in for a library suspend function owner whose continuation is ContinuationState.
package unnamed;

public interface vv1 {
    Object e(m40 continuation);
}

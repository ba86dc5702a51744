// Stand-in for a library suspend function owner whose continuation is ContinuationState.
package unnamed;

public interface SuspendFunctionOwner {
    Object execute(ContinuationBase continuation);
}

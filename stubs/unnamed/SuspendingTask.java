// Stand-in for a library suspend function owner whose continuation is ContinuationWrapper.
package unnamed;

public interface SuspendingTask {
    Object execute(long time, Object argument, ContinuationWrapper continuation);
}

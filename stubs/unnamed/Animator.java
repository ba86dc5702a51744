// Stand-in for kotlinx.coroutines.JobSupport.
package unnamed;

public interface Animator extends Job {
    DisposableHandle invokeOnCompletionInternal(boolean onCancelling, CompletionHandler handler);
}
